/*
 * Holds a typed reference to each view with an id in the activity_id_card_new layout, plus one
 * bindable IdentityCardViewModel slot, so callers reach views without lookups. The static
 * factories either inflate that layout or attach to a root view that is already inflated. In each
 * case ViewDataBinding picks the concrete subclass, which maps the view tree and passes the views
 * into the constructor here. The view fields are final and set once, so they stay fixed for the
 * life of the binding; only mIdCardViewModel changes later, through the abstract setter.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import employee.app.com.employee.R;
import employee.app.com.employee.mvvm.IdentityCardViewModel;

/**
 * Abstract because building the view array, tracking dirty state and rebinding all happen in the
 * subclass; this type fixes the public fields and the factory methods that callers compile
 * against.
 */
public abstract class ActivityIdCardNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardview;

  @NonNull
  public final LinearLayout cardviewContainer;

  @NonNull
  public final ImageView imgdoseone;

  @NonNull
  public final ImageView imgdosetwo;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final LinearLayout llBodyTemp;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llEmergency;

  @NonNull
  public final LinearLayout llVaccinationDose1;

  @NonNull
  public final LinearLayout llVaccinationDose2;

  @NonNull
  public final LinearLayout llid;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView spCategory;

  @NonNull
  public final TextView spCompanyAddress;

  /**
   * Typed as the de.hdodenhof CircleImageView rather than a plain ImageView, so images set here
   * are drawn with that widget's circular crop.
   */
  @NonNull
  public final CircleImageView spImage;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDoseOne;

  @NonNull
  public final TextView tvDoseTwo;

  @NonNull
  public final TextView tvEmergencyNo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSpTemperatureMeasure;

  @NonNull
  public final TextView tvVaccination;

  @NonNull
  public final TextView tvdoes1Cirtificate;

  @NonNull
  public final TextView tvdoes1Date;

  @NonNull
  public final TextView tvdoes2Cirtificate;

  @NonNull
  public final TextView tvdoes2Date;

  @NonNull
  public final TextView tvspProfessionalId;

  @NonNull
  public final TextView txtEmergency;

  @NonNull
  public final TextView txvSpBodyTemp;

  @NonNull
  public final TextView txvSpCategory;

  @NonNull
  public final TextView txvSpName;

  @NonNull
  public final CardView view2;

  @NonNull
  public final RelativeLayout viewPortShareService;

  @Bindable
  protected IdentityCardViewModel mIdCardViewModel;

  /**
   * Views arrive sorted by field name, not in layout order. Parameters of the same type are
   * interchangeable to the compiler, so if the subclass passes them in the wrong order it still
   * compiles but wires the wrong view to a field.
   */
  public ActivityIdCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardview, LinearLayout cardviewContainer, ImageView imgdoseone,
      ImageView imgdosetwo, ImageView ivBackImage, LinearLayout llBodyTemp,
      LinearLayout llCategory, LinearLayout llCompanyAddress, LinearLayout llEmergency,
      LinearLayout llVaccinationDose1, LinearLayout llVaccinationDose2, LinearLayout llid,
      RelativeLayout rlMain, TextView spCategory, TextView spCompanyAddress, CircleImageView spImage,
      RelativeLayout toolbar, TextView tvDoseOne, TextView tvDoseTwo, TextView tvEmergencyNo,
      TextView tvMessage, TextView tvSpTemperatureMeasure, TextView tvVaccination,
      TextView tvdoes1Cirtificate, TextView tvdoes1Date, TextView tvdoes2Cirtificate,
      TextView tvdoes2Date, TextView tvspProfessionalId, TextView txtEmergency,
      TextView txvSpBodyTemp, TextView txvSpCategory, TextView txvSpName, CardView view2,
      RelativeLayout viewPortShareService) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.cardviewContainer = cardviewContainer;
    this.imgdoseone = imgdoseone;
    this.imgdosetwo = imgdosetwo;
    this.ivBackImage = ivBackImage;
    this.llBodyTemp = llBodyTemp;
    this.llCategory = llCategory;
    this.llCompanyAddress = llCompanyAddress;
    this.llEmergency = llEmergency;
    this.llVaccinationDose1 = llVaccinationDose1;
    this.llVaccinationDose2 = llVaccinationDose2;
    this.llid = llid;
    this.rlMain = rlMain;
    this.spCategory = spCategory;
    this.spCompanyAddress = spCompanyAddress;
    this.spImage = spImage;
    this.toolbar = toolbar;
    this.tvDoseOne = tvDoseOne;
    this.tvDoseTwo = tvDoseTwo;
    this.tvEmergencyNo = tvEmergencyNo;
    this.tvMessage = tvMessage;
    this.tvSpTemperatureMeasure = tvSpTemperatureMeasure;
    this.tvVaccination = tvVaccination;
    this.tvdoes1Cirtificate = tvdoes1Cirtificate;
    this.tvdoes1Date = tvdoes1Date;
    this.tvdoes2Cirtificate = tvdoes2Cirtificate;
    this.tvdoes2Date = tvdoes2Date;
    this.tvspProfessionalId = tvspProfessionalId;
    this.txtEmergency = txtEmergency;
    this.txvSpBodyTemp = txvSpBodyTemp;
    this.txvSpCategory = txvSpCategory;
    this.txvSpName = txvSpName;
    this.view2 = view2;
    this.viewPortShareService = viewPortShareService;
  }

  /**
   * The subclass stores the value in mIdCardViewModel; getIdCardViewModel reads the same field
   * back.
   */
  public abstract void setIdCardViewModel(@Nullable IdentityCardViewModel idCardViewModel);

  @Nullable
  public IdentityCardViewModel getIdCardViewModel() {
    // Returns null before any model is set, or after null was passed to the setter.
    return mIdCardViewModel;
  }

  @NonNull
  public static ActivityIdCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params. The default component is whatever was registered with DataBindingUtil, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdCardNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_id_card_new layout; its tag is how
    // ViewDataBinding matches it to this layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout id appears in one place per path. inflateInternal
    // inflates through DataBindingUtil, which constructs the concrete binding for this layout id.
    return ViewDataBinding.<ActivityIdCardNewBinding>inflateInternal(inflater, R.layout.activity_id_card_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdCardNewBinding>inflateInternal(inflater, R.layout.activity_id_card_new, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; it only holds when
    // the view comes from this layout.
    return (ActivityIdCardNewBinding)bind(component, view, R.layout.activity_id_card_new);
  }
}
