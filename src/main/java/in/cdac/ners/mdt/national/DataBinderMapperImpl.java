/*
 * Picks and builds the generated binding class for an inflated layout. getDataBinder turns a
 * layout resource id into a private constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before constructing the matching
 * Impl. getLayoutId runs the reverse path, from tag string to resource id, and convertBrIdToString
 * names the bindable variable ids. All lookup tables are static and filled once when the class
 * loads, and collectDependencies returns the base adapters mapper as the only dependency.
 */
package in.cdac.ners.mdt.national;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left to
   * mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CAMERALAYOUT = 2;

  private static final int LAYOUT_FRAGMENTACTIONLOG = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTLOGS = 5;

  private static final int LAYOUT_FRAGMENTNONCASEOUTBOX = 6;

  private static final int LAYOUT_FRAGMENTSMALLHOME = 7;

  private static final int LAYOUT_PDFCREATORDIALOG = 8;

  private static final int LAYOUT_VIEWDISCLAIMER = 9;

  /**
   * Keyed by R.layout resource id; its nine entries match the nine constants above one to one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_layout, LAYOUT_CAMERALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_log, LAYOUT_FRAGMENTACTIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logs, LAYOUT_FRAGMENTLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noncase_outbox, LAYOUT_FRAGMENTNONCASEOUTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_home, LAYOUT_FRAGMENTSMALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_creator_dialog, LAYOUT_PDFCREATORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disclaimer, LAYOUT_VIEWDISCLAIMER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module or library yields 0 here and skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required because each case below identifies the expected layout variant only by
      // comparing this tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal accepts any tag type. A non-String tag, or another
          // layout's string such as "layout/fragment_home_0" arriving with activity_main's id,
          // ends in the IllegalArgumentException below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainLayoutImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERALAYOUT: {
          if ("layout/camera_layout_0".equals(tag)) {
            return new CameraFrgImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIONLOG: {
          if ("layout/fragment_action_log_0".equals(tag)) {
            return new ActionLogFrgmentLayoutImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGS: {
          if ("layout/fragment_logs_0".equals(tag)) {
            return new LogFragmentLayoutImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNONCASEOUTBOX: {
          if ("layout/fragment_noncase_outbox_0".equals(tag)) {
            return new NonCaseOutboxFrgmentLayoutImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noncase_outbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALLHOME: {
          if ("layout/fragment_small_home_0".equals(tag)) {
            return new SmallHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_home is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFCREATORDIALOG: {
          if ("layout/pdf_creator_dialog_0".equals(tag)) {
            return new PdfCreatorDialogFragmentImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pdf_creator_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDISCLAIMER: {
          if ("layout/view_disclaimer_0".equals(tag)) {
            return new DisclaimerLayoutImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_disclaimer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; every known id either returns a binding
    // above or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. No branch builds a binding from
      // several roots, so every path that reaches the end returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same value getDataBinder treats as an
    // unhandled layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_disclaimer_0" maps to R.layout.view_disclaimer, which getDataBinder
    // then turns into local id 9.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call and is the only entry in the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Index 0 is "_all" and ids 1 to 3 are variable names; 3 is the id
      // DisclaimerLayoutImpl.setVariable accepts for serviceTypeData.
      sKeys.put(0, "_all");
      sKeys.put(1, "serviceColor");
      sKeys.put(2, "serviceType");
      sKeys.put(3, "serviceTypeData");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: each tag string accepted there maps back to
     * its resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/camera_layout_0", R.layout.camera_layout);
      sKeys.put("layout/fragment_action_log_0", R.layout.fragment_action_log);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_logs_0", R.layout.fragment_logs);
      sKeys.put("layout/fragment_noncase_outbox_0", R.layout.fragment_noncase_outbox);
      sKeys.put("layout/fragment_small_home_0", R.layout.fragment_small_home);
      sKeys.put("layout/pdf_creator_dialog_0", R.layout.pdf_creator_dialog);
      sKeys.put("layout/view_disclaimer_0", R.layout.view_disclaimer);
    }
  }
}
