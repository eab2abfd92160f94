/*
 * Binds the details layout, a RelativeLayout holding a title bar, a title text, two list views and
 * an image button, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the five children by id in declaration order and throws on the first one not found, so
 * a returned instance has every field non-null.
 */
package in.cdac.ners.mdt.national.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.cdac.ners.mdt.national.R;

public final class FragmentMdtDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final ListView listView2;

  @NonNull
  public final RelativeLayout rlDialogTitle;

  @NonNull
  public final TextView txtTitle;

  private FragmentMdtDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnNo,
      @NonNull ListView listView1, @NonNull ListView listView2,
      @NonNull RelativeLayout rlDialogTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.rlDialogTitle = rlDialogTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked, is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mdt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdtDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so the statements after it run only when a lookup broke out.
    missingId: {
      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.listView2;
      ListView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      id = R.id.rl_dialog_title;
      RelativeLayout rlDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentMdtDetailsBinding((RelativeLayout) rootView, btnNo, listView1, listView2,
          rlDialogTitle, txtTitle);
    }
    // With btn_no present but listView1 absent, id was last set to R.id.listView1, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
