/*
 * Gives typed access to the four views of the item_traning_videos layout, an ImageView and three
 * TextViews, which a subclass finds and passes to the constructor. Each static inflate or bind
 * method runs through ViewDataBinding keyed on R.layout.item_traning_videos. The overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

public abstract class ItemTraningVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnailImage;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideoLink;

  /**
   * The parameter order must match the subclass's super call, or views land in the wrong fields;
   * both TextView neighbours would still cast cleanly.
   */
  public ItemTraningVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbnailImage, TextView tvCreatedDate, TextView tvTopic, TextView tvVideoLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnailImage = ivThumbnailImage;
    this.tvCreatedDate = tvCreatedDate;
    this.tvTopic = tvTopic;
    this.tvVideoLink = tvVideoLink;
  }

  @NonNull
  public static ItemTraningVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTraningVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTraningVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_traning_videos and returns the binding for that
    // layout id.
    return ViewDataBinding.<ItemTraningVideosBinding>inflateInternal(inflater, R.layout.item_traning_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTraningVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTraningVideosBinding>inflateInternal(inflater, R.layout.item_traning_videos, null, false, component);
  }

  public static ItemTraningVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTraningVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must hold this layout's hierarchy; the lookup is keyed on
    // R.layout.item_traning_videos and the result is cast to this type.
    return (ItemTraningVideosBinding)bind(component, view, R.layout.item_traning_videos);
  }
}
