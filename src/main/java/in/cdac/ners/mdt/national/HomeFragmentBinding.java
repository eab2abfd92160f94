/*
 * Gives typed access to every view in the fragment_home layout and to one bindable ServiceTypeData
 * value, on top of the data binding library's ViewDataBinding. Callers get an instance from one of
 * the static inflate overloads, which build the view tree from R.layout.fragment_home, or from
 * bind, which wraps a tree that was already inflated from that layout. The constructor receives
 * each view reference and stores it in a final field, so the references never change for the life
 * of the binding. The ServiceTypeData value is written through the abstract setServiceTypeData,
 * which a concrete subclass implements, and read back through getServiceTypeData.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;

/**
 * The class is abstract, so callers never construct it directly. The static factories below return
 * it typed as HomeFragmentBinding, and the instance they return comes from the data binding
 * library for this layout.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Every view field carries NonNull, which tells callers they can use it without a null check.
   * The constructor stores exactly what it is passed and does no checking, so that promise holds
   * only if whoever calls the constructor supplies a real view for each argument.
   */
  @NonNull
  public final Button fragmentHomeBtnAbort;

  @NonNull
  public final Button fragmentHomeBtnAccept;

  @NonNull
  public final ImageButton fragmentHomeBtnCheckLocation;

  @NonNull
  public final ImageButton fragmentHomeBtnCheckNetwork;

  @NonNull
  public final Button fragmentHomeBtnComplete;

  @NonNull
  public final Button fragmentHomeBtnEnRoute;

  @NonNull
  public final Button fragmentHomeBtnHalat;

  @NonNull
  public final Button fragmentHomeBtnLocalPolice;

  @NonNull
  public final Button fragmentHomeBtnNext;

  @NonNull
  public final Button fragmentHomeBtnPrev;

  @NonNull
  public final Button fragmentHomeBtnReached;

  @NonNull
  public final Button fragmentHomeBtnReject;

  @NonNull
  public final ImageButton fragmentHomeBtnTestServer;

  @NonNull
  public final ImageButton fragmentHomeBtnVehicleStatus;

  /**
   * The four CaseUpdateRl containers are kept as separate fields. Code that shows or hides them
   * has to address each one by name, because nothing here groups them into an array or list.
   */
  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl1;

  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl2;

  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl3;

  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl4;

  /**
   * This FrameLayout is a plain container. Anything shown inside it, such as a map, has to be
   * added by other code at runtime, since this class only holds the reference.
   */
  @NonNull
  public final FrameLayout fragmentHomeFlMap;

  @NonNull
  public final ImageButton fragmentHomeIbtnAction;

  @NonNull
  public final ImageButton fragmentHomeIbtnAttachment;

  @NonNull
  public final ImageButton fragmentHomeIbtnBphone;

  @NonNull
  public final ImageButton fragmentHomeIbtnCall;

  @NonNull
  public final ImageButton fragmentHomeIbtnCamera;

  @NonNull
  public final ImageButton fragmentHomeIbtnHelp;

  @NonNull
  public final ImageButton fragmentHomeIbtnInbox;

  @NonNull
  public final ImageButton fragmentHomeIbtnNewEventCreation;

  @NonNull
  public final ImageButton fragmentHomeIbtnReport;

  @NonNull
  public final ImageButton fragmentHomeIbtnServices;

  @NonNull
  public final ImageButton fragmentHomeIbtnText;

  @NonNull
  public final ImageButton fragmentHomeIbtnVProfileUpdate;

  @NonNull
  public final ImageButton fragmentHomeIbtnVoiceLog;

  @NonNull
  public final ImageView fragmentHomeIvwCdac;

  @NonNull
  public final LinearLayout fragmentHomeLlAlert;

  @NonNull
  public final LinearLayout fragmentHomeLlBase;

  @NonNull
  public final LinearLayout fragmentHomeLlCaseStatus;

  @NonNull
  public final LinearLayout fragmentHomeLlCaseType;

  @NonNull
  public final LinearLayout fragmentHomeLlCaseUpdate;

  @NonNull
  public final LinearLayout fragmentHomeLlHelp;

  @NonNull
  public final LinearLayout fragmentHomeLlPageSelector;

  @NonNull
  public final LinearLayout fragmentHomeLlToolbar;

  /**
   * The ListView holds a reference only. Rows appear only after calling code sets an adapter on
   * it.
   */
  @NonNull
  public final ListView fragmentHomeLvCase;

  @NonNull
  public final RelativeLayout fragmentHomeRl1;

  @NonNull
  public final RelativeLayout fragmentHomeRl2;

  @NonNull
  public final RelativeLayout fragmentHomeRl3;

  @NonNull
  public final RelativeLayout fragmentHomeRlVehicleStatus;

  /**
   * The Spinner is exposed without an adapter or a selection listener. Both have to be attached by
   * the code that owns this binding.
   */
  @NonNull
  public final Spinner fragmentHomeSpCaseType;

  @NonNull
  public final ScrollView fragmentHomeSvToolbar;

  /**
   * The TabLayout and the ViewPager below are separate fields and are not linked to each other
   * here. Any syncing between tabs and pages must be set up by the caller.
   */
  @NonNull
  public final TabLayout fragmentHomeTabCaseDetails;

  @NonNull
  public final TextView fragmentHomeTxtAction;

  @NonNull
  public final TextView fragmentHomeTxtActive;

  @NonNull
  public final TextView fragmentHomeTxtAlert;

  @NonNull
  public final TextView fragmentHomeTxtAttachment;

  @NonNull
  public final TextView fragmentHomeTxtBphone;

  @NonNull
  public final TextView fragmentHomeTxtCall;

  @NonNull
  public final TextView fragmentHomeTxtCamera;

  @NonNull
  public final TextView fragmentHomeTxtClosed;

  @NonNull
  public final TextView fragmentHomeTxtEventId;

  @NonNull
  public final TextView fragmentHomeTxtInbox;

  @NonNull
  public final TextView fragmentHomeTxtPageDetails;

  @NonNull
  public final TextView fragmentHomeTxtPending;

  @NonNull
  public final TextView fragmentHomeTxtReport;

  @NonNull
  public final TextView fragmentHomeTxtServices;

  @NonNull
  public final TextView fragmentHomeTxtText;

  @NonNull
  public final TextView fragmentHomeTxtTotal;

  @NonNull
  public final TextView fragmentHomeTxtVehicleStatus;

  @NonNull
  public final TextView fragmentHomeTxtVoiceLog;

  @NonNull
  public final ViewPager fragmentHomeVpCaseDetails;

  /**
   * These fields are typed as plain View. Only View methods such as setVisibility are reachable
   * without a cast.
   */
  @NonNull
  public final View fragmentHomeVwHz1;

  @NonNull
  public final View fragmentHomeVwHz2;

  @NonNull
  public final View fragmentHomeVwHz3;

  @NonNull
  public final View fragmentHomeVwHz4;

  @NonNull
  public final View fragmentHomeVwHz5;

  @NonNull
  public final View fragmentHomeVwHz6;

  @NonNull
  public final View fragmentHomeVwHzMap;

  @NonNull
  public final View fragmentHomeVwVt1;

  @NonNull
  public final View fragmentHomeVwVt2;

  @NonNull
  public final View fragmentHomeVwVt3;

  /**
   * This field backs the bindable property, and the Bindable mark lets the library refer to the
   * property by an id when notifying about changes. It is protected so the subclass setter can
   * assign it. It stays null until setServiceTypeData is called.
   */
  @Bindable
  protected ServiceTypeData mServiceTypeData;

  /**
   * The argument order must match the assignments below one for one. Many arguments share a type,
   * such as Button, ImageButton, TextView and View, so swapping two of them still compiles but
   * quietly wires a field to the wrong view. The _localFieldCount value is passed straight to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentHomeBtnAbort, Button fragmentHomeBtnAccept,
      ImageButton fragmentHomeBtnCheckLocation, ImageButton fragmentHomeBtnCheckNetwork,
      Button fragmentHomeBtnComplete, Button fragmentHomeBtnEnRoute, Button fragmentHomeBtnHalat,
      Button fragmentHomeBtnLocalPolice, Button fragmentHomeBtnNext, Button fragmentHomeBtnPrev,
      Button fragmentHomeBtnReached, Button fragmentHomeBtnReject,
      ImageButton fragmentHomeBtnTestServer, ImageButton fragmentHomeBtnVehicleStatus,
      RelativeLayout fragmentHomeCaseUpdateRl1, RelativeLayout fragmentHomeCaseUpdateRl2,
      RelativeLayout fragmentHomeCaseUpdateRl3, RelativeLayout fragmentHomeCaseUpdateRl4,
      FrameLayout fragmentHomeFlMap, ImageButton fragmentHomeIbtnAction,
      ImageButton fragmentHomeIbtnAttachment, ImageButton fragmentHomeIbtnBphone,
      ImageButton fragmentHomeIbtnCall, ImageButton fragmentHomeIbtnCamera,
      ImageButton fragmentHomeIbtnHelp, ImageButton fragmentHomeIbtnInbox,
      ImageButton fragmentHomeIbtnNewEventCreation, ImageButton fragmentHomeIbtnReport,
      ImageButton fragmentHomeIbtnServices, ImageButton fragmentHomeIbtnText,
      ImageButton fragmentHomeIbtnVProfileUpdate, ImageButton fragmentHomeIbtnVoiceLog,
      ImageView fragmentHomeIvwCdac, LinearLayout fragmentHomeLlAlert,
      LinearLayout fragmentHomeLlBase, LinearLayout fragmentHomeLlCaseStatus,
      LinearLayout fragmentHomeLlCaseType, LinearLayout fragmentHomeLlCaseUpdate,
      LinearLayout fragmentHomeLlHelp, LinearLayout fragmentHomeLlPageSelector,
      LinearLayout fragmentHomeLlToolbar, ListView fragmentHomeLvCase, RelativeLayout fragmentHomeRl1,
      RelativeLayout fragmentHomeRl2, RelativeLayout fragmentHomeRl3,
      RelativeLayout fragmentHomeRlVehicleStatus, Spinner fragmentHomeSpCaseType,
      ScrollView fragmentHomeSvToolbar, TabLayout fragmentHomeTabCaseDetails,
      TextView fragmentHomeTxtAction, TextView fragmentHomeTxtActive, TextView fragmentHomeTxtAlert,
      TextView fragmentHomeTxtAttachment, TextView fragmentHomeTxtBphone, TextView fragmentHomeTxtCall,
      TextView fragmentHomeTxtCamera, TextView fragmentHomeTxtClosed, TextView fragmentHomeTxtEventId,
      TextView fragmentHomeTxtInbox, TextView fragmentHomeTxtPageDetails,
      TextView fragmentHomeTxtPending, TextView fragmentHomeTxtReport,
      TextView fragmentHomeTxtServices, TextView fragmentHomeTxtText, TextView fragmentHomeTxtTotal,
      TextView fragmentHomeTxtVehicleStatus, TextView fragmentHomeTxtVoiceLog,
      ViewPager fragmentHomeVpCaseDetails, View fragmentHomeVwHz1, View fragmentHomeVwHz2,
      View fragmentHomeVwHz3, View fragmentHomeVwHz4, View fragmentHomeVwHz5,
      View fragmentHomeVwHz6, View fragmentHomeVwHzMap, View fragmentHomeVwVt1,
      View fragmentHomeVwVt2, View fragmentHomeVwVt3) {
    // Java requires the superclass constructor to run before any field is assigned. It hands the
    // binding component and the root view to ViewDataBinding, and it also receives
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHomeBtnAbort = fragmentHomeBtnAbort;
    this.fragmentHomeBtnAccept = fragmentHomeBtnAccept;
    this.fragmentHomeBtnCheckLocation = fragmentHomeBtnCheckLocation;
    this.fragmentHomeBtnCheckNetwork = fragmentHomeBtnCheckNetwork;
    this.fragmentHomeBtnComplete = fragmentHomeBtnComplete;
    this.fragmentHomeBtnEnRoute = fragmentHomeBtnEnRoute;
    this.fragmentHomeBtnHalat = fragmentHomeBtnHalat;
    this.fragmentHomeBtnLocalPolice = fragmentHomeBtnLocalPolice;
    this.fragmentHomeBtnNext = fragmentHomeBtnNext;
    this.fragmentHomeBtnPrev = fragmentHomeBtnPrev;
    this.fragmentHomeBtnReached = fragmentHomeBtnReached;
    this.fragmentHomeBtnReject = fragmentHomeBtnReject;
    this.fragmentHomeBtnTestServer = fragmentHomeBtnTestServer;
    this.fragmentHomeBtnVehicleStatus = fragmentHomeBtnVehicleStatus;
    this.fragmentHomeCaseUpdateRl1 = fragmentHomeCaseUpdateRl1;
    this.fragmentHomeCaseUpdateRl2 = fragmentHomeCaseUpdateRl2;
    this.fragmentHomeCaseUpdateRl3 = fragmentHomeCaseUpdateRl3;
    this.fragmentHomeCaseUpdateRl4 = fragmentHomeCaseUpdateRl4;
    this.fragmentHomeFlMap = fragmentHomeFlMap;
    this.fragmentHomeIbtnAction = fragmentHomeIbtnAction;
    this.fragmentHomeIbtnAttachment = fragmentHomeIbtnAttachment;
    this.fragmentHomeIbtnBphone = fragmentHomeIbtnBphone;
    this.fragmentHomeIbtnCall = fragmentHomeIbtnCall;
    this.fragmentHomeIbtnCamera = fragmentHomeIbtnCamera;
    this.fragmentHomeIbtnHelp = fragmentHomeIbtnHelp;
    this.fragmentHomeIbtnInbox = fragmentHomeIbtnInbox;
    this.fragmentHomeIbtnNewEventCreation = fragmentHomeIbtnNewEventCreation;
    this.fragmentHomeIbtnReport = fragmentHomeIbtnReport;
    this.fragmentHomeIbtnServices = fragmentHomeIbtnServices;
    this.fragmentHomeIbtnText = fragmentHomeIbtnText;
    this.fragmentHomeIbtnVProfileUpdate = fragmentHomeIbtnVProfileUpdate;
    this.fragmentHomeIbtnVoiceLog = fragmentHomeIbtnVoiceLog;
    this.fragmentHomeIvwCdac = fragmentHomeIvwCdac;
    this.fragmentHomeLlAlert = fragmentHomeLlAlert;
    this.fragmentHomeLlBase = fragmentHomeLlBase;
    this.fragmentHomeLlCaseStatus = fragmentHomeLlCaseStatus;
    this.fragmentHomeLlCaseType = fragmentHomeLlCaseType;
    this.fragmentHomeLlCaseUpdate = fragmentHomeLlCaseUpdate;
    this.fragmentHomeLlHelp = fragmentHomeLlHelp;
    this.fragmentHomeLlPageSelector = fragmentHomeLlPageSelector;
    this.fragmentHomeLlToolbar = fragmentHomeLlToolbar;
    this.fragmentHomeLvCase = fragmentHomeLvCase;
    this.fragmentHomeRl1 = fragmentHomeRl1;
    this.fragmentHomeRl2 = fragmentHomeRl2;
    this.fragmentHomeRl3 = fragmentHomeRl3;
    this.fragmentHomeRlVehicleStatus = fragmentHomeRlVehicleStatus;
    this.fragmentHomeSpCaseType = fragmentHomeSpCaseType;
    this.fragmentHomeSvToolbar = fragmentHomeSvToolbar;
    this.fragmentHomeTabCaseDetails = fragmentHomeTabCaseDetails;
    this.fragmentHomeTxtAction = fragmentHomeTxtAction;
    this.fragmentHomeTxtActive = fragmentHomeTxtActive;
    this.fragmentHomeTxtAlert = fragmentHomeTxtAlert;
    this.fragmentHomeTxtAttachment = fragmentHomeTxtAttachment;
    this.fragmentHomeTxtBphone = fragmentHomeTxtBphone;
    this.fragmentHomeTxtCall = fragmentHomeTxtCall;
    this.fragmentHomeTxtCamera = fragmentHomeTxtCamera;
    this.fragmentHomeTxtClosed = fragmentHomeTxtClosed;
    this.fragmentHomeTxtEventId = fragmentHomeTxtEventId;
    this.fragmentHomeTxtInbox = fragmentHomeTxtInbox;
    this.fragmentHomeTxtPageDetails = fragmentHomeTxtPageDetails;
    this.fragmentHomeTxtPending = fragmentHomeTxtPending;
    this.fragmentHomeTxtReport = fragmentHomeTxtReport;
    this.fragmentHomeTxtServices = fragmentHomeTxtServices;
    this.fragmentHomeTxtText = fragmentHomeTxtText;
    this.fragmentHomeTxtTotal = fragmentHomeTxtTotal;
    this.fragmentHomeTxtVehicleStatus = fragmentHomeTxtVehicleStatus;
    this.fragmentHomeTxtVoiceLog = fragmentHomeTxtVoiceLog;
    this.fragmentHomeVpCaseDetails = fragmentHomeVpCaseDetails;
    this.fragmentHomeVwHz1 = fragmentHomeVwHz1;
    this.fragmentHomeVwHz2 = fragmentHomeVwHz2;
    this.fragmentHomeVwHz3 = fragmentHomeVwHz3;
    this.fragmentHomeVwHz4 = fragmentHomeVwHz4;
    this.fragmentHomeVwHz5 = fragmentHomeVwHz5;
    this.fragmentHomeVwHz6 = fragmentHomeVwHz6;
    this.fragmentHomeVwHzMap = fragmentHomeVwHzMap;
    this.fragmentHomeVwVt1 = fragmentHomeVwVt1;
    this.fragmentHomeVwVt2 = fragmentHomeVwVt2;
    this.fragmentHomeVwVt3 = fragmentHomeVwVt3;
  }

  /**
   * Concrete subclasses implement this setter. They are expected to store the value in
   * mServiceTypeData so that getServiceTypeData can return it. Passing null is allowed by the
   * annotation.
   */
  public abstract void setServiceTypeData(@Nullable ServiceTypeData serviceTypeData);

  /**
   * This returns the field as it is at the time of the call: null before any setServiceTypeData
   * call, and the most recent value after that. It does no copying.
   */
  @Nullable
  public ServiceTypeData getServiceTypeData() {
    return mServiceTypeData;
  }

  /**
   * This overload fills in the default binding component from DataBindingUtil and then delegates
   * to the deprecated two-argument overload. The root view comes back without a parent, so the
   * caller must add binding.getRoot() to a view hierarchy itself, for example by returning it from
   * Fragment.onCreateView.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is passed as null and attachToRoot as false. With no parent, LayoutInflater cannot
   * build layout params for the root, so any layout_ attributes on the root element of
   * fragment_home are not applied.
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * This uses the default component and delegates to the four-argument overload. When attachToRoot
   * is true, the inflated root is added to the given parent right away. When it is false, the
   * parent is used only to build the root's layout params. Fragment code usually passes false
   * because the fragment framework attaches the view itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. The layout id is fixed to fragment_home, so these factories
    // can only build this one layout, whatever component is supplied.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Use this when the views already exist, for example after setContentView or a plain
   * LayoutInflater call with fragment_home. Nothing is inflated again. It delegates using the
   * default component.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, which is why the cast is needed. The
    // cast holds only when the view was inflated from R.layout.fragment_home, because that layout
    // id is what the library uses to choose the binding class.
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
  }
}
