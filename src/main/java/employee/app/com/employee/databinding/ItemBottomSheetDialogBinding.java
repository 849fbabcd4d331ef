/*
 * Holds typed references to twelve views of the item_bottom_sheet_dialog layout: a button, text
 * views, play and pause images, a seek bar and two download containers. It also offers factories
 * that inflate or bind the layout. The fields are final and are set only by the constructor, which
 * ItemBottomSheetDialogBindingImpl calls with views taken from its bindings array. The
 * non-deprecated inflate and bind overloads add DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those pass R.layout.item_bottom_sheet_dialog to ViewDataBinding.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

public abstract class ItemBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkUnderstood;

  /**
   * btnPause and btnPlay are ImageView, not Button, so only ImageView methods are available on
   * them.
   */
  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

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

  /**
   * Taken from slot 6, which the implementation assigns to R.id.seekbar_audio; the field name
   * drops the underscore.
   */
  @NonNull
  public final SeekBar seekbarAudio;

  /**
   * Taken from slot 1, which the implementation assigns to R.id.tv_text.
   */
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideoLink;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Parameter order is alphabetical by field name, and ItemBottomSheetDialogBindingImpl passes its
   * slots in exactly this order. Inserting a view means changing both the parameter list and that
   * call.
   */
  public ItemBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkUnderstood, ImageView btnPause, ImageView btnPlay, ImageView imgread,
      ImageView ivImageView, ImageView ivVideoImage, LinearLayout llImageDownload,
      LinearLayout llMusicDownload, SeekBar seekbarAudio, TextView tvText, TextView tvVideoLink,
      TextView txtStartTime) {
    // _localFieldCount is the number of observed fields; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkUnderstood = btnOkUnderstood;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.imgread = imgread;
    this.ivImageView = ivImageView;
    this.ivVideoImage = ivVideoImage;
    this.llImageDownload = llImageDownload;
    this.llMusicDownload = llMusicDownload;
    this.seekbarAudio = seekbarAudio;
    this.tvText = tvText;
    this.tvVideoLink = tvVideoLink;
    this.txtStartTime = txtStartTime;
  }

  @NonNull
  public static ItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSheetDialogBinding bind(@NonNull View view) {
    // The view must come from item_bottom_sheet_dialog for the cast in the overload below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetDialogBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment.
    return ViewDataBinding.<ItemBottomSheetDialogBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to pick the binding type to create, and the result is
    // cast to this type.
    return (ItemBottomSheetDialogBinding)bind(component, view, R.layout.item_bottom_sheet_dialog);
  }
}
