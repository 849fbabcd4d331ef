/*
 * Exposes typed references to the message-details layout's views, along with the static factories
 * that inflate or bind activity_message_details. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind with that
 * layout id, casting the result to this type. All twenty view fields are final and assigned once
 * in the constructor. One of them, llMain, is the root view itself, which the subclass fills from
 * slot 0.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import employee.app.com.employee.R;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlayMesssage;

  @NonNull
  public final FrameLayout flimage;

  @NonNull
  public final FrameLayout fmAudio;

  @NonNull
  public final FrameLayout fmVideo;

  @NonNull
  public final ImageView imgread;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final ImageView ivImageView;

  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final LinearLayout llImageDownload;

  /**
   * The layout's root. The subclass fills it from slot 0 and clears its tag before attaching the
   * binding.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llMusicDownload;

  @NonNull
  public final LinearLayout llVIdeoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rvtoolbar;

  /**
   * Filled from the view whose id is seekbar_audio, slot 11 in the subclass.
   */
  @NonNull
  public final SeekBar seekbarAudio;

  @NonNull
  public final TextView tvDate;

  /**
   * Filled from the view whose id is tv_text, slot 5 in the subclass.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoLink;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Views are received in field declaration order; _localFieldCount is passed straight through to
   * ViewDataBinding.
   */
  public ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayMesssage, FrameLayout flimage, FrameLayout fmAudio, FrameLayout fmVideo,
      ImageView imgread, ImageView ivBackImage, ImageView ivImageView, ImageView ivVideoImage,
      LinearLayout llImageDownload, RelativeLayout llMain, LinearLayout llMusicDownload,
      LinearLayout llVIdeoView, ProgressBar progressBar, RelativeLayout rvtoolbar,
      SeekBar seekbarAudio, TextView tvDate, TextView tvText, TextView tvTitle,
      TextView tvVideoLink, TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayMesssage = btnPlayMesssage;
    this.flimage = flimage;
    this.fmAudio = fmAudio;
    this.fmVideo = fmVideo;
    this.imgread = imgread;
    this.ivBackImage = ivBackImage;
    this.ivImageView = ivImageView;
    this.ivVideoImage = ivVideoImage;
    this.llImageDownload = llImageDownload;
    this.llMain = llMain;
    this.llMusicDownload = llMusicDownload;
    this.llVIdeoView = llVIdeoView;
    this.progressBar = progressBar;
    this.rvtoolbar = rvtoolbar;
    this.seekbarAudio = seekbarAudio;
    this.tvDate = tvDate;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvVideoLink = tvVideoLink;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _c) {
    return (ActivityMessageDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, _c);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _c) {
    // Inflates with no parent and does not attach, so the root gets no container layout
    // parameters.
    return (ActivityMessageDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_details, null, false, _c);
  }

  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view tree already inflated from activity_message_details instead of
    // inflating a new one.
    return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
  }
}
