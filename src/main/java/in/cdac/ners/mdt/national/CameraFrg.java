/*
 * Declares the binding for camera_layout. It exposes the close image, the picture and video
 * buttons, the title text, the button row, the preview container and the dialog title bar, plus a
 * bindable ServiceTypeData held as mServiceColor. The inflate and bind overloads forward to
 * ViewDataBinding with R.layout.camera_layout; the ones without a component use DataBindingUtil's
 * default. The concrete subclass implements setServiceColor, observing the object and recolouring
 * the title from its service type.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

public abstract class CameraFrg extends ViewDataBinding {
  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final Button btnPicture;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final LinearLayout linLayoutCameraBtns;

  @NonNull
  public final LinearLayout linLayoutCameraPreview;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  /**
   * Holds a ServiceTypeData. The subclass reads its serviceType to set cameraTitle's background.
   */
  @Bindable
  protected ServiceTypeData mServiceColor;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array.
   */
  protected CameraFrg(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnNo,
      Button btnPicture, Button btnVideo, TextView cameraTitle, LinearLayout linLayoutCameraBtns,
      LinearLayout linLayoutCameraPreview, RelativeLayout rlDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnPicture = btnPicture;
    this.btnVideo = btnVideo;
    this.cameraTitle = cameraTitle;
    this.linLayoutCameraBtns = linLayoutCameraBtns;
    this.linLayoutCameraPreview = linLayoutCameraPreview;
    this.rlDialogTitle = rlDialogTitle;
  }

  public abstract void setServiceColor(@Nullable ServiceTypeData serviceColor);

  @Nullable
  public ServiceTypeData getServiceColor() {
    return mServiceColor;
  }

  @NonNull
  public static CameraFrg inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFrg inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
    // params.
    return ViewDataBinding.<CameraFrg>inflateInternal(inflater, R.layout.camera_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CameraFrg inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFrg inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and no attach.
    return ViewDataBinding.<CameraFrg>inflateInternal(inflater, R.layout.camera_layout, null, false, component);
  }

  public static CameraFrg bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraFrg bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from camera_layout.
    return (CameraFrg)bind(component, view, R.layout.camera_layout);
  }
}
