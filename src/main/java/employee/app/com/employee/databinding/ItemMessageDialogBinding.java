/*
 * Holds typed references to the views of the item_message_dialog layout, covering title, date and
 * text, image, audio and video frames, and an acknowledge button. The static bind and inflate
 * overloads resolve R.layout.item_message_dialog through ViewDataBinding's bind or inflateInternal
 * and cast the result to this abstract type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. A concrete subclass such
 * as ItemMessageDialogBindingImpl supplies the nineteen views, and the constructor stores each
 * once in a final field. The root layout is not exposed here.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

/**
 * Abstract so that the concrete subclass finds the views, while callers use only the public final
 * fields.
 */
public abstract class ItemMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkUnderstood;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout fmAudio;

  @NonNull
  public final FrameLayout fmImage;

  @NonNull
  public final FrameLayout fmVideo;

  @NonNull
  public final ImageView imgread;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final LinearLayout llImageDownload;

  @NonNull
  public final LinearLayout llMusicDownload;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final SeekBar seekbarAudio;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLink;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Stores each argument in the field of the same name. The subclass must pass views in this exact
   * order, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemMessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkUnderstood, ImageView btnPause, ImageView btnPlay, FrameLayout fmAudio,
      FrameLayout fmImage, FrameLayout fmVideo, ImageView imgread, ImageView ivImageView,
      ImageView ivVideoImage, LinearLayout llImageDownload, LinearLayout llMusicDownload,
      LinearLayout llVideoView, SeekBar seekbarAudio, TextView tvDate, TextView tvImportant,
      TextView tvText, TextView tvTitle, TextView tvVideoLink, TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkUnderstood = btnOkUnderstood;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.fmAudio = fmAudio;
    this.fmImage = fmImage;
    this.fmVideo = fmVideo;
    this.imgread = imgread;
    this.ivImageView = ivImageView;
    this.ivVideoImage = ivVideoImage;
    this.llImageDownload = llImageDownload;
    this.llMusicDownload = llMusicDownload;
    this.llVideoView = llVideoView;
    this.seekbarAudio = seekbarAudio;
    this.tvDate = tvDate;
    this.tvImportant = tvImportant;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvVideoLink = tvVideoLink;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ItemMessageDialogBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated dialog view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The others pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemMessageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding registered for R.layout.item_message_dialog is not
    // this type.
    return (ItemMessageDialogBinding)bind(component, view, R.layout.item_message_dialog);
  }

  @NonNull
  @Deprecated
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step, using the component given.
    return (ItemMessageDialogBinding)inflateInternal(inflater, R.layout.item_message_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog content comes back detached; a dialog attaches its content
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false skips applying parent layout parameters.
    return (ItemMessageDialogBinding)inflateInternal(inflater, R.layout.item_message_dialog, null, false, component);
  }
}
