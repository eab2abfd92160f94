/*
 * Mutable holder for one resource URL string, which is null until setResourceUrl is called.
 */
package in.cdac.ners.mdt.national.model;

public class ResourceUrl {
    String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }
}
