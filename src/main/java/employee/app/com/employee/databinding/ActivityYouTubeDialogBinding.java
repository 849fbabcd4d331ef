/*
 * Exposes the two player views of the activity_you_tube_dialog layout as fields and offers static
 * factories that inflate or bind that layout. The plain inflate and bind forms add
 * DataBindingUtil's default component and pass the call to the deprecated overloads. Those
 * overloads hand R.layout.activity_you_tube_dialog to ViewDataBinding, and a concrete subclass
 * supplies the view instances through the constructor.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubePlayerView;

import employee.app.com.employee.R;

public abstract class ActivityYouTubeDialogBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final YouTubePlayerView youtubeplayerView;

  /**
   * Subclasses pass views already found in the inflated hierarchy, and the final fields keep them
   * for the life of the binding.
   */
  public ActivityYouTubeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoPlayer, YouTubePlayerView youtubeplayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.youtubeplayerView = youtubeplayerView;
  }

  @NonNull
  public static ActivityYouTubeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYouTubeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYouTubeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns it typed to this class. When attachToRoot is
    // false, root only supplies layout parameters and the view is returned unattached.
    return ViewDataBinding.<ActivityYouTubeDialogBinding>inflateInternal(inflater, R.layout.activity_you_tube_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYouTubeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached hierarchy with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityYouTubeDialogBinding>inflateInternal(inflater, R.layout.activity_you_tube_dialog, null, false, component);
  }

  public static ActivityYouTubeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYouTubeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_you_tube_dialog hierarchy.
    return (ActivityYouTubeDialogBinding)bind(component, view, R.layout.activity_you_tube_dialog);
  }
}
