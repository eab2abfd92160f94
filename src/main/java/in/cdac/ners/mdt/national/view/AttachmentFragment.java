package in.cdac.ners.mdt.national.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.cdac.ners.mdt.national.adapters.AttachmentViewPagerAdapter;
import in.cdac.ners.mdt.national.view.enumeration.AttachmentType;

/**
 * Dialog with one tab per attachment type of a case. The tab position is the AttachmentType id,
 * and AttachmentViewPagerAdapter builds the page that lists the attachments of that type.
 */
public class AttachmentFragment extends DialogFragment {

    private static final String TAG = AttachmentFragment.class.getSimpleName();

    private static final String KEY_PAGER_ID = "pager_id";

    private int pagerId = View.NO_ID;

    /**
     * The id is unboxed into the "orig_msg_id" argument, so a null id throws NullPointerException
     * here.
     */
    public static AttachmentFragment newInstance(Long origMessageId) {
        AttachmentFragment attachmentFragment = new AttachmentFragment();
        attachmentFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        args.putLong("orig_msg_id", origMessageId);
        attachmentFragment.setArguments(args);
        return attachmentFragment;
    }

    /**
     * The tab strip and the pager are built in code: tabs are added in AttachmentType id order,
     * titled with the type names, and the pager gets a generated id, kept across recreation,
     * because the pages are fragments of this dialog's child fragment manager.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);

        TabLayout tabLayout = new TabLayout(context);
        for (int i = 0; i < AttachmentType.values().length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(AttachmentType.getAttachmentType(i).name()));
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        rootView.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ViewPager viewPager = new ViewPager(context);
        if (pagerId == View.NO_ID && savedInstanceState != null) {
            pagerId = savedInstanceState.getInt(KEY_PAGER_ID, View.NO_ID);
        }
        if (pagerId == View.NO_ID) {
            pagerId = View.generateViewId();
        }
        viewPager.setId(pagerId);
        rootView.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        viewPager.setAdapter(new AttachmentViewPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(),
                getArguments().getLong("orig_msg_id")));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PAGER_ID, pagerId);
    }
}
