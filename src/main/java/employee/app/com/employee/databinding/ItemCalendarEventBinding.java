/*
 * Holds typed references to thirty-three text views of the item_calendar_event layout and offers
 * factories that inflate or bind it. Three views, countOfDays, fullName and status, are plain
 * TextView. The other thirty are CustomRegularTextView in fifteen pairs, each a name and the same
 * name with a Count suffix. All fields are final and are set once, by the constructor, which
 * ItemCalendarEventBindingImpl calls with slots of its bindings array. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those
 * pass R.layout.item_calendar_event to ViewDataBinding.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;
import employee.app.com.employee.components.custom.CustomRegularTextView;

public abstract class ItemCalendarEventBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the implementation's array, the slot for R.id.countOfDays.
   */
  @NonNull
  public final TextView countOfDays;

  /**
   * The implementation fills firstHalf from slot 10 and firstHalfCount from slot 11, the slots of
   * the neighbouring ids R.id.firstHalf and R.id.firstHalfCount.
   */
  @NonNull
  public final CustomRegularTextView firstHalf;

  @NonNull
  public final CustomRegularTextView firstHalfCount;

  /**
   * Filled from slot 2, the R.id.fullName slot.
   */
  @NonNull
  public final TextView fullName;

  @NonNull
  public final CustomRegularTextView leave;

  @NonNull
  public final CustomRegularTextView leaveCount;

  /**
   * negativeWallet and negativeWalletCount come from slots 30 and 31.
   */
  @NonNull
  public final CustomRegularTextView negativeWallet;

  @NonNull
  public final CustomRegularTextView negativeWalletCount;

  /**
   * njfhd is filled from slot 26 and njshd from slot 28; each Count partner sits in the next slot.
   */
  @NonNull
  public final CustomRegularTextView njfhd;

  @NonNull
  public final CustomRegularTextView njfhdCount;

  @NonNull
  public final CustomRegularTextView njshd;

  @NonNull
  public final CustomRegularTextView njshdCount;

  /**
   * noAvailable comes from slot 16, while noJob, listed after it here, comes from slot 14, so
   * field order and slot order differ.
   */
  @NonNull
  public final CustomRegularTextView noAvailable;

  @NonNull
  public final CustomRegularTextView noAvailableCount;

  @NonNull
  public final CustomRegularTextView noJob;

  @NonNull
  public final CustomRegularTextView noJobCount;

  /**
   * presence and presenceCount take slots 4 and 5, the first pair after the three plain text
   * views.
   */
  @NonNull
  public final CustomRegularTextView presence;

  @NonNull
  public final CustomRegularTextView presenceCount;

  @NonNull
  public final CustomRegularTextView present;

  @NonNull
  public final CustomRegularTextView presentCount;

  /**
   * The three present pairs take slots 20 to 25 in the layout order presentLeave, presentWeekOff,
   * presentNoAvailable, unlike their alphabetical order here.
   */
  @NonNull
  public final CustomRegularTextView presentLeave;

  @NonNull
  public final CustomRegularTextView presentLeaveCount;

  @NonNull
  public final CustomRegularTextView presentNoAvailable;

  @NonNull
  public final CustomRegularTextView presentNoAvailableCount;

  @NonNull
  public final CustomRegularTextView presentWeekOff;

  @NonNull
  public final CustomRegularTextView presentWeekOffCount;

  @NonNull
  public final CustomRegularTextView secondHalf;

  @NonNull
  public final CustomRegularTextView secondHalfCount;

  /**
   * Filled from slot 1, the first id slot after the root.
   */
  @NonNull
  public final TextView status;

  /**
   * userAvailableOff and userAvailableOffCount take the last two slots, 32 and 33.
   */
  @NonNull
  public final CustomRegularTextView userAvailableOff;

  @NonNull
  public final CustomRegularTextView userAvailableOffCount;

  /**
   * weekOff takes slot 18, and weekOffCount slot 19.
   */
  @NonNull
  public final CustomRegularTextView weekOff;

  @NonNull
  public final CustomRegularTextView weekOffCount;

  /**
   * Parameters are in alphabetical order by field name, which is not the layout's order.
   * ItemCalendarEventBindingImpl passes its slots in this parameter order, so adding a view means
   * editing both places in step. Swapping two CustomRegularTextView parameters would still compile
   * but would bind the wrong views.
   */
  public ItemCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countOfDays, CustomRegularTextView firstHalf, CustomRegularTextView firstHalfCount,
      TextView fullName, CustomRegularTextView leave, CustomRegularTextView leaveCount,
      CustomRegularTextView negativeWallet, CustomRegularTextView negativeWalletCount,
      CustomRegularTextView njfhd, CustomRegularTextView njfhdCount,
      CustomRegularTextView njshd, CustomRegularTextView njshdCount,
      CustomRegularTextView noAvailable, CustomRegularTextView noAvailableCount,
      CustomRegularTextView noJob, CustomRegularTextView noJobCount,
      CustomRegularTextView presence, CustomRegularTextView presenceCount,
      CustomRegularTextView present, CustomRegularTextView presentCount,
      CustomRegularTextView presentLeave, CustomRegularTextView presentLeaveCount,
      CustomRegularTextView presentNoAvailable, CustomRegularTextView presentNoAvailableCount,
      CustomRegularTextView presentWeekOff, CustomRegularTextView presentWeekOffCount,
      CustomRegularTextView secondHalf, CustomRegularTextView secondHalfCount, TextView status,
      CustomRegularTextView userAvailableOff, CustomRegularTextView userAvailableOffCount,
      CustomRegularTextView weekOff, CustomRegularTextView weekOffCount) {
    // _localFieldCount is the number of observed fields; the implementation passes 0 because
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.countOfDays = countOfDays;
    this.firstHalf = firstHalf;
    this.firstHalfCount = firstHalfCount;
    this.fullName = fullName;
    this.leave = leave;
    this.leaveCount = leaveCount;
    this.negativeWallet = negativeWallet;
    this.negativeWalletCount = negativeWalletCount;
    this.njfhd = njfhd;
    this.njfhdCount = njfhdCount;
    this.njshd = njshd;
    this.njshdCount = njshdCount;
    this.noAvailable = noAvailable;
    this.noAvailableCount = noAvailableCount;
    this.noJob = noJob;
    this.noJobCount = noJobCount;
    this.presence = presence;
    this.presenceCount = presenceCount;
    this.present = present;
    this.presentCount = presentCount;
    this.presentLeave = presentLeave;
    this.presentLeaveCount = presentLeaveCount;
    this.presentNoAvailable = presentNoAvailable;
    this.presentNoAvailableCount = presentNoAvailableCount;
    this.presentWeekOff = presentWeekOff;
    this.presentWeekOffCount = presentWeekOffCount;
    this.secondHalf = secondHalf;
    this.secondHalfCount = secondHalfCount;
    this.status = status;
    this.userAvailableOff = userAvailableOff;
    this.userAvailableOffCount = userAvailableOffCount;
    this.weekOff = weekOff;
    this.weekOffCount = weekOffCount;
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarEventBinding bind(@NonNull View view) {
    // The view must be the root of an item_calendar_event inflation for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_calendar_event and returns the binding created for
    // it, typed here.
    return ViewDataBinding.<ItemCalendarEventBinding>inflateInternal(inflater, R.layout.item_calendar_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<ItemCalendarEventBinding>inflateInternal(inflater, R.layout.item_calendar_event, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to create for the view.
    return (ItemCalendarEventBinding)bind(component, view, R.layout.item_calendar_event);
  }
}
