/*
 * Holds typed references to the views of the item_list_ticket layout so callers can reach each
 * view directly instead of looking it up by id. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.item_list_ticket, and the result is cast
 * to this abstract type. A concrete subclass such as ItemListTicketBindingImpl finds the views and
 * hands them to the constructor, which stores each one in a final field exactly once. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import employee.app.com.employee.R;

/**
 * Abstract so that the concrete subclass supplies the views, while callers only see the public
 * final fields declared here.
 */
public abstract class ItemListTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfoComplaint;

  @NonNull
  public final ImageView ivInfoSolution;

  @NonNull
  public final LinearLayout llHap;

  @NonNull
  public final LinearLayoutCompat llHappy;

  @NonNull
  public final RecyclerView rcyclImageList;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvConcernDateTIme;

  @NonNull
  public final TextView tvHappyText;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvResolvedBy;

  @NonNull
  public final TextView tvResolvedDate;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubConcern;

  @NonNull
  public final TextView tvYes;

  /**
   * Each argument is stored as it is, so the subclass must pass the views in this parameter order.
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass shown passes 0.
   */
  public ItemListTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfoComplaint, ImageView ivInfoSolution, LinearLayout llHap,
      LinearLayoutCompat llHappy, RecyclerView rcyclImageList, TextView tvAudio,
      TextView tvComplaint, TextView tvConcern, TextView tvConcernDateTIme, TextView tvHappyText,
      TextView tvNo, TextView tvResolvedBy, TextView tvResolvedDate, TextView tvSolution,
      TextView tvStatus, TextView tvSubConcern, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoComplaint = ivInfoComplaint;
    this.ivInfoSolution = ivInfoSolution;
    this.llHap = llHap;
    this.llHappy = llHappy;
    this.rcyclImageList = rcyclImageList;
    this.tvAudio = tvAudio;
    this.tvComplaint = tvComplaint;
    this.tvConcern = tvConcern;
    this.tvConcernDateTIme = tvConcernDateTIme;
    this.tvHappyText = tvHappyText;
    this.tvNo = tvNo;
    this.tvResolvedBy = tvResolvedBy;
    this.tvResolvedDate = tvResolvedDate;
    this.tvSolution = tvSolution;
    this.tvStatus = tvStatus;
    this.tvSubConcern = tvSubConcern;
    this.tvYes = tvYes;
  }

  @NonNull
  public static ItemListTicketBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component, so the binding
    // attaches to an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, which suits RecyclerView item views that the adapter attaches later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes the component explicitly. The overloads without a component pass DataBindingUtil.getDefaultComponent()
   * in its place.
   */
  @NonNull
  @Deprecated
  public static ItemListTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding registered for R.layout.item_list_ticket is this type;
    // any other layout on the view makes it throw ClassCastException.
    return (ItemListTicketBinding)bind(component, view, R.layout.item_list_ticket);
  }

  @NonNull
  @Deprecated
  public static ItemListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListTicketBinding)inflateInternal(inflater, R.layout.item_list_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied to the
    // inflated root view.
    return (ItemListTicketBinding)inflateInternal(inflater, R.layout.item_list_ticket, null, false, component);
  }
}
