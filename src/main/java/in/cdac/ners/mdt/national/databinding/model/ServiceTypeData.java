/*
 * Observable holder for a single ServiceType, exposed as a bindable property so layouts can read
 * it through data binding; the constructor sets the starting value.
 */
package in.cdac.ners.mdt.national.databinding.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;

public class ServiceTypeData extends BaseObservable {

    private ServiceType serviceType;

    public ServiceTypeData(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    @Bindable
    public ServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }
}
