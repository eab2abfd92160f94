/*
 * Shows the disclaimer screen, tailored to the service type in the stored app status. Each time
 * the view is built, the service type is read from the shared data source, the bound layout is
 * inflated, and a ServiceTypeData wrapper around that type is handed to the binding for its
 * expressions.
 */
package in.cdac.erss.mdt.hr.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.DisclaimerLayout;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;

/**
 * <p>
 * Fragment for showing app notice/disclaimer
 * </p>
 */
public class DisclaimerFragment extends Fragment {

    private static final String TAG = "DisclaimerFragment";
    private ServiceType currentServiceType;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final MdtDataSource dataSource = MdtDataSource.getInstance(getActivity().getApplicationContext());
        currentServiceType = dataSource.readAppStatus().getServiceType();
        // False keeps the inflater from attaching the root to the container, because the fragment
        // manager adds the returned view itself.
        final DisclaimerLayout disclaimerLayout = DataBindingUtil.inflate(inflater, R.layout.view_disclaimer, container, false);
        final ServiceTypeData serviceTypeData = new ServiceTypeData(currentServiceType);
        final View view = disclaimerLayout.getRoot();
        disclaimerLayout.setServiceTypeData(serviceTypeData);

        return view;
    }
}
