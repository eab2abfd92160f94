/*
 * Ties the home map layout to typed references for its web view, map containers, three image
 * buttons, operations row and progress bar. The inflate methods build the view tree and hand its
 * root to bind, or callers can pass an existing tree to bind directly. bind looks up each required
 * child by id in a fixed order and stops at the first absent one, throwing with that view's
 * resource name. Otherwise it returns an instance whose public fields never change. The root
 * FrameLayout is exposed twice, through getRoot and frameLayoutMap.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class FragmentHomeMapBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also stored in frameLayoutMap.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView fragmentHomeBrowserMapView;

  @NonNull
  public final FrameLayout fragmentHomeFlMap;

  @NonNull
  public final FrameLayout fragmentHomeFlMapView;

  @NonNull
  public final ImageButton fragmentHomeIbtnMapSwitch;

  @NonNull
  public final ImageButton fragmentHomeIbtnNavigation;

  @NonNull
  public final ImageButton fragmentHomeIbtnShortestPath;

  @NonNull
  public final LinearLayout fragmentHomeLlMapOperations;

  @NonNull
  public final ProgressBar fragmentHomeMapProgressBar;

  /**
   * Not a child found by id but the root itself, cast in bind, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final FrameLayout frameLayoutMap;

  private FragmentHomeMapBinding(@NonNull FrameLayout rootView,
      @NonNull WebView fragmentHomeBrowserMapView, @NonNull FrameLayout fragmentHomeFlMap,
      @NonNull FrameLayout fragmentHomeFlMapView, @NonNull ImageButton fragmentHomeIbtnMapSwitch,
      @NonNull ImageButton fragmentHomeIbtnNavigation,
      @NonNull ImageButton fragmentHomeIbtnShortestPath,
      @NonNull LinearLayout fragmentHomeLlMapOperations,
      @NonNull ProgressBar fragmentHomeMapProgressBar, @NonNull FrameLayout frameLayoutMap) {
    this.rootView = rootView;
    this.fragmentHomeBrowserMapView = fragmentHomeBrowserMapView;
    this.fragmentHomeFlMap = fragmentHomeFlMap;
    this.fragmentHomeFlMapView = fragmentHomeFlMapView;
    this.fragmentHomeIbtnMapSwitch = fragmentHomeIbtnMapSwitch;
    this.fragmentHomeIbtnNavigation = fragmentHomeIbtnNavigation;
    this.fragmentHomeIbtnShortestPath = fragmentHomeIbtnShortestPath;
    this.fragmentHomeLlMapOperations = fragmentHomeLlMapOperations;
    this.fragmentHomeMapProgressBar = fragmentHomeMapProgressBar;
    this.frameLayoutMap = frameLayoutMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so layout attributes on the root element have no
   * parent to build layout params from.
   */
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since it is then
   * dereferenced to add the view.
   */
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, so bind
    // always receives the layout root. A non-null parent still supplies layout params, and the
    // view is added by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.fragment_home_browser_map_view;
      // findChildViewById searches beneath rootView, not rootView itself. Its generic result is
      // cast to the variable's type, so a view of another class under this id fails with
      // ClassCastException rather than null.
      WebView fragmentHomeBrowserMapView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBrowserMapView == null) {
        break missingId;
      }

      id = R.id.fragment_home_fl_map;
      FrameLayout fragmentHomeFlMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeFlMap == null) {
        break missingId;
      }

      id = R.id.fragment_home_fl_map_view;
      FrameLayout fragmentHomeFlMapView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeFlMapView == null) {
        break missingId;
      }

      id = R.id.fragment_home_ibtn_map_switch;
      ImageButton fragmentHomeIbtnMapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIbtnMapSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_home_ibtn_navigation;
      ImageButton fragmentHomeIbtnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIbtnNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_home_ibtn_shortest_path;
      ImageButton fragmentHomeIbtnShortestPath = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeIbtnShortestPath == null) {
        break missingId;
      }

      id = R.id.fragment_home_ll_map_operations;
      LinearLayout fragmentHomeLlMapOperations = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeLlMapOperations == null) {
        break missingId;
      }

      id = R.id.fragment_home_map_progress_bar;
      ProgressBar fragmentHomeMapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMapProgressBar == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because the child search skips the root.
      // A root of another type throws ClassCastException here.
      FrameLayout frameLayoutMap = (FrameLayout) rootView;

      return new FragmentHomeMapBinding((FrameLayout) rootView, fragmentHomeBrowserMapView,
          fragmentHomeFlMap, fragmentHomeFlMapView, fragmentHomeIbtnMapSwitch,
          fragmentHomeIbtnNavigation, fragmentHomeIbtnShortestPath, fragmentHomeLlMapOperations,
          fragmentHomeMapProgressBar, frameLayoutMap);
    }
    // Reached only through a break. For example, if the progress bar is absent, id still holds
    // R.id.fragment_home_map_progress_bar and the message ends with that entry's resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
