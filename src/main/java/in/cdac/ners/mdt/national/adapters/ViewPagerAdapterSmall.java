/*
 * Builds the same pages as the larger pager plus a map as a fourth page: positions 0 to 3 give the
 * case details, victim details, service and small map fragments. Each page gets its own Bundle
 * carrying the selected message id and the service type's int value. Positions past 3 yield null,
 * so getItem covers tab counts of at most four.
 */
package in.cdac.ners.mdt.national.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.view.CaseDetailsListFragment;
import in.cdac.ners.mdt.national.view.ServiceFragment;
import in.cdac.ners.mdt.national.view.SmallMapFragment;
import in.cdac.ners.mdt.national.view.VictimDetailsDialogFragment;

public class ViewPagerAdapterSmall extends FragmentStatePagerAdapter {

    // Count number of tabs
    private int mNumOfTabs;

    private long selectedMessageId;
    private ServiceType serviceType;

    public ViewPagerAdapterSmall(FragmentManager fm,int NumOfTabs, long mdtMessageSentItemId, ServiceType serviceType){
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.selectedMessageId = mdtMessageSentItemId;
        this.serviceType = serviceType;
    }

    @Override
    public Fragment getItem(int position)
    {
        // A new Bundle per call keeps the pages from sharing one arguments object.
        Bundle bundle = new Bundle();
        bundle.putLong("selectedMessageId", this.selectedMessageId);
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
            case 3:
                // The map page receives the same arguments as the other pages.
                SmallMapFragment smallMapFragment = new SmallMapFragment();
                smallMapFragment.setArguments(bundle);
                return smallMapFragment;
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        // getCount relies on the constructor's tab count; four covers every page getItem can
        // build.
        return mNumOfTabs;
    }
}
