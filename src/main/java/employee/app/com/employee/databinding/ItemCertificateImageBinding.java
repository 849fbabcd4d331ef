/*
 * Holds a typed reference to the one image view of item_certificate_image, plus the static ways to
 * get the binding. inflate with a parent and attach flag, inflate with no parent, and bind on an
 * existing view all pass R.layout.item_certificate_image to the library. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated sibling.
 */
package employee.app.com.employee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import employee.app.com.employee.R;

/**
 * Binding for R.layout.item_certificate_image: one certificate picture. No variables.
 */
public abstract class ItemCertificateImageBinding extends ViewDataBinding {
  /**
   * Filled from binding index 1 by the implementation; the FrameLayout root is index 0.
   */
  @NonNull
  public final ImageView ivCertificate;

  /**
   * Only the image is forwarded; _localFieldCount arrives as 0 because nothing is observed.
   */
  public ItemCertificateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificate = ivCertificate;
  }

  @NonNull
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated frame becomes a child of root; with false root only
    // shapes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateImageBinding>inflateInternal(inflater, R.layout.item_certificate_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCertificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCertificateImageBinding>inflateInternal(inflater, R.layout.item_certificate_image, null, false, component);
  }

  public static ItemCertificateImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCertificateImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from item_certificate_image; another layout makes the cast fail.
    return (ItemCertificateImageBinding)bind(component, view, R.layout.item_certificate_image);
  }
}
