/*
 * Creates the fragment for each page of a tabbed case view, and hands every page the same selected
 * message id and service type in a fresh argument Bundle. Position 0 is the case details list, 1
 * the victim details and 2 the service page. Any other position gets null, so getItem has
 * fragments only for tab counts up to three.
 */
package in.cdac.ners.mdt.national.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.view.CaseDetailsListFragment;
import in.cdac.ners.mdt.national.view.ServiceFragment;
import in.cdac.ners.mdt.national.view.VictimDetailsDialogFragment;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "HomeFragment";

    // Count number of tabs
    private int mNumOfTabs;

    private long selectedMessageId;
    private ServiceType serviceType;

    public ViewPagerAdapter(FragmentManager fm,int NumOfTabs, long mdtMessageSentItemId, ServiceType serviceType){
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.selectedMessageId = mdtMessageSentItemId;
        this.serviceType = serviceType;
    }

    @Override
    public Fragment getItem(int position)
    {
        Bundle bundle = new Bundle();
        bundle.putLong("selectedMessageId", this.selectedMessageId);
        // The service type is stored as its getValue() int, not as the enum itself.
        bundle.putInt("service_type", serviceType.getValue());
        switch (position){
            case 0:
                CaseDetailsListFragment caseDetails = new CaseDetailsListFragment();
                caseDetails.setArguments(bundle);
                return caseDetails;
            case 1:
                VictimDetailsDialogFragment victimDetails = new VictimDetailsDialogFragment();
                victimDetails.setArguments(bundle);
                return victimDetails;
            case 2:
                ServiceFragment careerDetailsFragment = new ServiceFragment();
                careerDetailsFragment.setArguments(bundle);
                return careerDetailsFragment;
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        // The page count comes straight from the constructor, not from the pages getItem can
        // build.
        return mNumOfTabs;
    }
}
