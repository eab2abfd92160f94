/*
 * Supplies one fragment per tab of an attachment pager. The tab position doubles as the attachment
 * kind through AttachmentType.getAttachmentType(position). Image, video and document tabs get an
 * AttachmentDialogFragment whose arguments carry "attachment_type" and "orig_msg_id". The audio
 * tab gets a VoiceLogDialogFragment built from the same message id. FragmentStatePagerAdapter
 * calls getItem only when it needs a page.
 */
package in.cdac.ners.mdt.national.adapters;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.cdac.ners.mdt.national.view.AttachmentDialogFragment;
import in.cdac.ners.mdt.national.view.VoiceLogDialogFragment;
import in.cdac.ners.mdt.national.view.enumeration.AttachmentType;

/**
 * ViewPagerAdapter class for attachment tabs.
 */
public class AttachmentViewPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "AttachmentViewPagerAdapter";
    /**
     * Returned by getCount. Every position below it should map to a kind, since an unmatched
     * position makes getItem return null.
     */
    private int mNumOfTabs;
    private long origMsgId;

    public AttachmentViewPagerAdapter(FragmentManager fm, int numOfTabs, long origMsgId) {
        super(fm);
        this.mNumOfTabs = numOfTabs;
        this.origMsgId = origMsgId;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle attachmentBundle = new Bundle();
        // Created before the switch so the three dialog branches can share it; the audio branch
        // discards it.
        DialogFragment dialogFragment = AttachmentDialogFragment.newInstance();

        switch (AttachmentType.getAttachmentType(position)) {
            case IMAGE:
                Log.e(TAG, "attachment_type : " + AttachmentType.IMAGE.getAttchTypeId());
                // Stores the kind's own id, not the tab position, together with the message id.
                attachmentBundle.putInt("attachment_type", AttachmentType.IMAGE.getAttchTypeId());
                attachmentBundle.putLong("orig_msg_id", origMsgId);
                dialogFragment.setArguments(attachmentBundle);
                return dialogFragment;
            case VIDEO:
                Log.e(TAG, "attachment_type : " + AttachmentType.VIDEO.getAttchTypeId());
                attachmentBundle.putInt("attachment_type", AttachmentType.VIDEO.getAttchTypeId());
                attachmentBundle.putLong("orig_msg_id", origMsgId);
                dialogFragment.setArguments(attachmentBundle);
                return dialogFragment;
            case AUDIO:
                // The audio tab is built by its own factory with the message id instead of a
                // Bundle.
                return VoiceLogDialogFragment.newInstance(origMsgId, true);
            case DOCUMENT:
                Log.e(TAG, "attachment_type : " + AttachmentType.DOCUMENT.getAttchTypeId());
                attachmentBundle.putInt("attachment_type", AttachmentType.DOCUMENT.getAttchTypeId());
                attachmentBundle.putLong("orig_msg_id", origMsgId);
                dialogFragment.setArguments(attachmentBundle);
                return dialogFragment;

            default:
                break;
        }
        // Reached only for a position that maps to none of the four kinds.
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
