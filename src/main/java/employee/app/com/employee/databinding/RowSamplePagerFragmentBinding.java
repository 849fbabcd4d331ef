/*
 * Wraps the row_sample_pager_fragment layout in a binding object whose final fields give direct
 * access to its button, three image views, two relative layouts, pager container, auto-scroll view
 * pager, tab layout and two text views. The static inflate methods build a new view tree from the
 * layout resource, while bind attaches to a view tree that already exists. The overloads without a
 * component delegate to the deprecated overloads with DataBindingUtil.getDefaultComponent(), and
 * those call ViewDataBinding to produce the concrete subclass. That subclass sets every field once
 * through the constructor, so the references stay fixed for the binding's life.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import employee.app.com.employee.components.custom.AutoScrollViewPager;
import employee.app.com.employee.components.custom.CustomThinTextView;
import employee.app.com.employee.components.custom.PagerContainer;

public abstract class RowSamplePagerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUpload;

    @NonNull
    public final ImageView imgtoView;

    @NonNull
    public final RelativeLayout linearLayout1;

    @NonNull
    public final PagerContainer pagerContainer;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final AutoScrollViewPager samplePicViewPager1;

    @NonNull
    public final ImageView setKitImage;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ImageView takeKitPicture;

    @NonNull
    public final TextView tvClickImage;

    @NonNull
    public final CustomThinTextView uploadTextBack;

    /**
     * Parameters are in alphabetical order of field name, and callers must pass views in exactly
     * this order; swapping two arguments of the same type, such as imgtoView and setKitImage or
     * linearLayout1 and rl, still compiles but points the fields at the wrong views.
     */
    public RowSamplePagerFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnUpload, ImageView imgtoView, RelativeLayout linearLayout1,
        PagerContainer pagerContainer, RelativeLayout rl, AutoScrollViewPager samplePicViewPager1,
        ImageView setKitImage, TabLayout tabs, ImageView takeKitPicture, TextView tvClickImage,
        CustomThinTextView uploadTextBack) {
        // The base class is set up first so it owns _root before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpload = btnUpload;
        this.imgtoView = imgtoView;
        this.linearLayout1 = linearLayout1;
        this.pagerContainer = pagerContainer;
        this.rl = rl;
        this.samplePicViewPager1 = samplePicViewPager1;
        this.setKitImage = setKitImage;
        this.tabs = tabs;
        this.takeKitPicture = takeKitPicture;
        this.tvClickImage = tvClickImage;
        this.uploadTextBack = uploadTextBack;
    }

    @NonNull
    public static RowSamplePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true, the inflated layout is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSamplePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the ViewDataBinding returned for row_sample_pager_fragment to this type; the cast
        // holds because that layout id is what this call asks ViewDataBinding to inflate.
        return (RowSamplePagerFragmentBinding) ViewDataBinding.inflateInternal(inflater, employee.app.com.employee.R.layout.row_sample_pager_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RowSamplePagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the returned binding's root view where
        // needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSamplePagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the root view gets no parent layout
        // parameters.
        return (RowSamplePagerFragmentBinding) ViewDataBinding.inflateInternal(inflater, employee.app.com.employee.R.layout.row_sample_pager_fragment, null, false, component);
    }

    @NonNull
    public static RowSamplePagerFragmentBinding bind(@NonNull View view) {
        // Uses the default component, then reuses the view tree the caller already holds instead
        // of inflating another one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowSamplePagerFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds the existing view against the row_sample_pager_fragment layout id, so the view
        // must come from that layout.
        return (RowSamplePagerFragmentBinding)bind(component, view, employee.app.com.employee.R.layout.row_sample_pager_fragment);
    }
}
