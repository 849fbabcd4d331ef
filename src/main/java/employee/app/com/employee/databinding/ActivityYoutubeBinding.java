/*
 * Exposes the single player view of the activity_youtube layout and offers static factories that
 * inflate or bind that layout. Its YouTubePlayerView is a different class from the one in
 * ActivityYouTubeDialogBinding. The plain inflate and bind forms add DataBindingUtil's default
 * component and pass the call to the deprecated overloads, which give R.layout.activity_youtube to
 * ViewDataBinding.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import employee.app.com.employee.R;

public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final YouTubePlayerView youtube;

  /**
   * The concrete subclass supplies the player view it found, and the field stays fixed for the
   * life of the binding.
   */
  public ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtube = youtube;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy.
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, component);
  }

  public static ActivityYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_youtube hierarchy.
    return (ActivityYoutubeBinding)bind(component, view, R.layout.activity_youtube);
  }
}
