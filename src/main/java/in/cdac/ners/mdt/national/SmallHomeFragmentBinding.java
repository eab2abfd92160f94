/*
 * Holds typed references to the views of the fragment_small_home layout, plus one bindable
 * ServiceTypeData variable, so a fragment can reach its widgets without repeated view lookups. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a hierarchy already inflated from that layout. Because the class is abstract, each of
 * these paths returns an instance of a concrete subclass. The constructor stores each view in a
 * final field, and callers then supply data through setServiceTypeData and read it back through
 * getServiceTypeData.
 */
package in.cdac.ners.mdt.national;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class SmallHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button fragmentHomeBtnAbort;

  @NonNull
  public final Button fragmentHomeBtnAccept;

  /**
   * ImageButton fields are mixed in with the Button fields in this group. The declared type
   * decides which widget methods callers can use without a cast, so a widget type change in the
   * layout must also be made here and in the constructor parameter of the same name.
   */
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
  public final Button fragmentHomeBtnStatus;

  @NonNull
  public final ImageButton fragmentHomeBtnTestServer;

  @NonNull
  public final ImageButton fragmentHomeBtnVehicleStatus;

  /**
   * Five RelativeLayout containers numbered 0 to 4. They are separate fields, not an array, so
   * code that picks one by an index must map the number to the field itself, for example index 2
   * to fragmentHomeCaseUpdateRl2.
   */
  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl0;

  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl1;

  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl2;

  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl3;

  @NonNull
  public final RelativeLayout fragmentHomeCaseUpdateRl4;

  /**
   * ImageButton group that the constructor fills before any inflate or bind call returns, so these
   * references can be used as soon as the binding is handed back.
   */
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
  public final ImageButton fragmentHomeIbtnRecorder;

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

  /**
   * LinearLayout containers, kept as LinearLayout so that orientation and weight methods are
   * reachable without casting.
   */
  @NonNull
  public final LinearLayout fragmentHomeLlAlert;

  @NonNull
  public final LinearLayout fragmentHomeLlBase;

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
   * The binding only holds this ListView, so it shows no rows until calling code attaches an
   * adapter.
   */
  @NonNull
  public final ListView fragmentHomeLvCase;

  @NonNull
  public final RelativeLayout fragmentHomeRl1;

  @NonNull
  public final RelativeLayout fragmentHomeRl3;

  @NonNull
  public final RelativeLayout fragmentHomeRlVehicleStatus;

  /**
   * Like the ListView, this Spinner has no entries until an adapter is set on it by calling code.
   */
  @NonNull
  public final Spinner fragmentHomeSpCaseType;

  @NonNull
  public final ScrollView fragmentHomeSvToolbar;

  /**
   * Nothing in this class links this TabLayout to fragmentHomeVpCaseDetails, so any pairing of
   * tabs and pages is done by the code that uses the binding.
   */
  @NonNull
  public final TabLayout fragmentHomeTabCaseDetails;

  /**
   * TextView labels. Text set on them directly can later be overwritten if a subclass writes bound
   * values into the same views.
   */
  @NonNull
  public final TextView fragmentHomeTxtAction;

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
  public final TextView fragmentHomeTxtEventId;

  @NonNull
  public final TextView fragmentHomeTxtInbox;

  @NonNull
  public final TextView fragmentHomeTxtPageDetails;

  @NonNull
  public final TextView fragmentHomeTxtRecorder;

  @NonNull
  public final TextView fragmentHomeTxtReport;

  @NonNull
  public final TextView fragmentHomeTxtServices;

  @NonNull
  public final TextView fragmentHomeTxtText;

  @NonNull
  public final TextView fragmentHomeTxtVehicleStatus;

  @NonNull
  public final TextView fragmentHomeTxtVoiceLog;

  /**
   * This ViewPager needs a PagerAdapter supplied elsewhere before it shows any page.
   */
  @NonNull
  public final ViewPager fragmentHomeVpCaseDetails;

  /**
   * These fields are typed only as View, so without a cast just base View operations such as
   * visibility or background changes are available.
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
  public final View fragmentHomeVwHz6;

  @NonNull
  public final View fragmentHomeVwHzVStatus;

  @NonNull
  public final View fragmentHomeVwVt1;

  @NonNull
  public final View fragmentHomeVwVt3;

  @Bindable
  protected ServiceTypeData mServiceTypeData;

  /**
   * The view arguments arrive in one fixed order and are copied one to one into the fields of the
   * same name. Adding or removing a view means changing the field list, this parameter list and
   * the assignments together.
   */
  protected SmallHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fragmentHomeBtnAbort, Button fragmentHomeBtnAccept,
      ImageButton fragmentHomeBtnCheckLocation, ImageButton fragmentHomeBtnCheckNetwork,
      Button fragmentHomeBtnComplete, Button fragmentHomeBtnEnRoute, Button fragmentHomeBtnHalat,
      Button fragmentHomeBtnLocalPolice, Button fragmentHomeBtnNext, Button fragmentHomeBtnPrev,
      Button fragmentHomeBtnReached, Button fragmentHomeBtnReject, Button fragmentHomeBtnStatus,
      ImageButton fragmentHomeBtnTestServer, ImageButton fragmentHomeBtnVehicleStatus,
      RelativeLayout fragmentHomeCaseUpdateRl0, RelativeLayout fragmentHomeCaseUpdateRl1,
      RelativeLayout fragmentHomeCaseUpdateRl2, RelativeLayout fragmentHomeCaseUpdateRl3,
      RelativeLayout fragmentHomeCaseUpdateRl4, ImageButton fragmentHomeIbtnAction,
      ImageButton fragmentHomeIbtnAttachment, ImageButton fragmentHomeIbtnBphone,
      ImageButton fragmentHomeIbtnCall, ImageButton fragmentHomeIbtnCamera,
      ImageButton fragmentHomeIbtnHelp, ImageButton fragmentHomeIbtnInbox,
      ImageButton fragmentHomeIbtnNewEventCreation, ImageButton fragmentHomeIbtnRecorder,
      ImageButton fragmentHomeIbtnReport, ImageButton fragmentHomeIbtnServices,
      ImageButton fragmentHomeIbtnText, ImageButton fragmentHomeIbtnVProfileUpdate,
      ImageButton fragmentHomeIbtnVoiceLog, ImageView fragmentHomeIvwCdac,
      LinearLayout fragmentHomeLlAlert, LinearLayout fragmentHomeLlBase,
      LinearLayout fragmentHomeLlCaseType, LinearLayout fragmentHomeLlCaseUpdate,
      LinearLayout fragmentHomeLlHelp, LinearLayout fragmentHomeLlPageSelector,
      LinearLayout fragmentHomeLlToolbar, ListView fragmentHomeLvCase,
      RelativeLayout fragmentHomeRl1, RelativeLayout fragmentHomeRl3,
      RelativeLayout fragmentHomeRlVehicleStatus, Spinner fragmentHomeSpCaseType,
      ScrollView fragmentHomeSvToolbar, TabLayout fragmentHomeTabCaseDetails,
      TextView fragmentHomeTxtAction, TextView fragmentHomeTxtAlert,
      TextView fragmentHomeTxtAttachment, TextView fragmentHomeTxtBphone,
      TextView fragmentHomeTxtCall, TextView fragmentHomeTxtCamera,
      TextView fragmentHomeTxtEventId, TextView fragmentHomeTxtInbox,
      TextView fragmentHomeTxtPageDetails, TextView fragmentHomeTxtRecorder,
      TextView fragmentHomeTxtReport, TextView fragmentHomeTxtServices,
      TextView fragmentHomeTxtText, TextView fragmentHomeTxtVehicleStatus,
      TextView fragmentHomeTxtVoiceLog, ViewPager fragmentHomeVpCaseDetails,
      View fragmentHomeVwHz1, View fragmentHomeVwHz2, View fragmentHomeVwHz3,
      View fragmentHomeVwHz4, View fragmentHomeVwHz6, View fragmentHomeVwHzVStatus,
      View fragmentHomeVwVt1, View fragmentHomeVwVt3) {
    // The superclass keeps the binding component and the root view, and uses _localFieldCount to
    // size its tracking of observable variables. It must run first, as Java requires before any
    // field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference assignments follow, with no null checks or lookups, so each field is exactly
    // the view instance the caller passed in.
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
    this.fragmentHomeBtnStatus = fragmentHomeBtnStatus;
    this.fragmentHomeBtnTestServer = fragmentHomeBtnTestServer;
    this.fragmentHomeBtnVehicleStatus = fragmentHomeBtnVehicleStatus;
    this.fragmentHomeCaseUpdateRl0 = fragmentHomeCaseUpdateRl0;
    this.fragmentHomeCaseUpdateRl1 = fragmentHomeCaseUpdateRl1;
    this.fragmentHomeCaseUpdateRl2 = fragmentHomeCaseUpdateRl2;
    this.fragmentHomeCaseUpdateRl3 = fragmentHomeCaseUpdateRl3;
    this.fragmentHomeCaseUpdateRl4 = fragmentHomeCaseUpdateRl4;
    this.fragmentHomeIbtnAction = fragmentHomeIbtnAction;
    this.fragmentHomeIbtnAttachment = fragmentHomeIbtnAttachment;
    this.fragmentHomeIbtnBphone = fragmentHomeIbtnBphone;
    this.fragmentHomeIbtnCall = fragmentHomeIbtnCall;
    this.fragmentHomeIbtnCamera = fragmentHomeIbtnCamera;
    this.fragmentHomeIbtnHelp = fragmentHomeIbtnHelp;
    this.fragmentHomeIbtnInbox = fragmentHomeIbtnInbox;
    this.fragmentHomeIbtnNewEventCreation = fragmentHomeIbtnNewEventCreation;
    this.fragmentHomeIbtnRecorder = fragmentHomeIbtnRecorder;
    this.fragmentHomeIbtnReport = fragmentHomeIbtnReport;
    this.fragmentHomeIbtnServices = fragmentHomeIbtnServices;
    this.fragmentHomeIbtnText = fragmentHomeIbtnText;
    this.fragmentHomeIbtnVProfileUpdate = fragmentHomeIbtnVProfileUpdate;
    this.fragmentHomeIbtnVoiceLog = fragmentHomeIbtnVoiceLog;
    this.fragmentHomeIvwCdac = fragmentHomeIvwCdac;
    this.fragmentHomeLlAlert = fragmentHomeLlAlert;
    this.fragmentHomeLlBase = fragmentHomeLlBase;
    this.fragmentHomeLlCaseType = fragmentHomeLlCaseType;
    this.fragmentHomeLlCaseUpdate = fragmentHomeLlCaseUpdate;
    this.fragmentHomeLlHelp = fragmentHomeLlHelp;
    this.fragmentHomeLlPageSelector = fragmentHomeLlPageSelector;
    this.fragmentHomeLlToolbar = fragmentHomeLlToolbar;
    this.fragmentHomeLvCase = fragmentHomeLvCase;
    this.fragmentHomeRl1 = fragmentHomeRl1;
    this.fragmentHomeRl3 = fragmentHomeRl3;
    this.fragmentHomeRlVehicleStatus = fragmentHomeRlVehicleStatus;
    this.fragmentHomeSpCaseType = fragmentHomeSpCaseType;
    this.fragmentHomeSvToolbar = fragmentHomeSvToolbar;
    this.fragmentHomeTabCaseDetails = fragmentHomeTabCaseDetails;
    this.fragmentHomeTxtAction = fragmentHomeTxtAction;
    this.fragmentHomeTxtAlert = fragmentHomeTxtAlert;
    this.fragmentHomeTxtAttachment = fragmentHomeTxtAttachment;
    this.fragmentHomeTxtBphone = fragmentHomeTxtBphone;
    this.fragmentHomeTxtCall = fragmentHomeTxtCall;
    this.fragmentHomeTxtCamera = fragmentHomeTxtCamera;
    this.fragmentHomeTxtEventId = fragmentHomeTxtEventId;
    this.fragmentHomeTxtInbox = fragmentHomeTxtInbox;
    this.fragmentHomeTxtPageDetails = fragmentHomeTxtPageDetails;
    this.fragmentHomeTxtRecorder = fragmentHomeTxtRecorder;
    this.fragmentHomeTxtReport = fragmentHomeTxtReport;
    this.fragmentHomeTxtServices = fragmentHomeTxtServices;
    this.fragmentHomeTxtText = fragmentHomeTxtText;
    this.fragmentHomeTxtVehicleStatus = fragmentHomeTxtVehicleStatus;
    this.fragmentHomeTxtVoiceLog = fragmentHomeTxtVoiceLog;
    this.fragmentHomeVpCaseDetails = fragmentHomeVpCaseDetails;
    this.fragmentHomeVwHz1 = fragmentHomeVwHz1;
    this.fragmentHomeVwHz2 = fragmentHomeVwHz2;
    this.fragmentHomeVwHz3 = fragmentHomeVwHz3;
    this.fragmentHomeVwHz4 = fragmentHomeVwHz4;
    this.fragmentHomeVwHz6 = fragmentHomeVwHz6;
    this.fragmentHomeVwHzVStatus = fragmentHomeVwHzVStatus;
    this.fragmentHomeVwVt1 = fragmentHomeVwVt1;
    this.fragmentHomeVwVt3 = fragmentHomeVwVt3;
  }

  /**
   * Returns the last value stored by setServiceTypeData, or null if none has been set yet.
   */
  public ServiceTypeData getServiceTypeData() {
    return mServiceTypeData;
  }

  /**
   * Implemented by the concrete subclass. Accepting null lets a caller clear the variable; what
   * gets refreshed on each call is decided in that subclass.
   */
  public abstract void setServiceTypeData(@Nullable ServiceTypeData serviceTypeData);

  /**
   * Inflates with the default component from DataBindingUtil, which is null unless one was
   * registered. With a non-null root and attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static SmallHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both entry points share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SmallHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_small_home and returns the binding tied to it.
    // The component passed here is typed as Object, so a wrong type is not caught by the compiler.
    return ViewDataBinding.<SmallHomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_small_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters until something adds it to a container.
   */
  @NonNull
  public static SmallHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, exactly as the three-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SmallHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and attachToRoot false matches LayoutInflater's detached inflation,
    // leaving the caller to attach the root view.
    return ViewDataBinding.<SmallHomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_small_home, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating. The view must be the root of a
   * fragment_small_home hierarchy, because the binding is resolved for that layout id.
   */
  public static SmallHomeFragmentBinding bind(@NonNull View view) {
    // Uses the default component so callers without a custom one need only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SmallHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type; for
    // this layout id the object it returns is a SmallHomeFragmentBinding subclass.
    return (SmallHomeFragmentBinding)bind(component, view, R.layout.fragment_small_home);
  }
}
