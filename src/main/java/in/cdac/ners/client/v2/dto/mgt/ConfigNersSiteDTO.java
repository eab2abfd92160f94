/*
 * Carries one site's configuration as a serializable bean: server and portal addresses, proxy and
 * FTP settings, public ports, timing intervals, upload size limits and site identity codes. Every
 * value enters through a setter that stores it as given and leaves through a getter that returns
 * it unchanged. Nothing is checked, converted or defaulted. All fields use wrapper types, so an
 * unset value reads as null rather than zero or false. toString is the one method that reads the
 * whole object at once, rendering every field through its getter.
 */
package in.cdac.ners.client.v2.dto.mgt;

import java.io.Serializable;

public class ConfigNersSiteDTO implements Serializable {

	/**
	 * Fixed serialization id. Keep it stable when adding or removing fields, because changing it
	 * makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8252183235046971598L;

	/**
	 * Address strings such as this one are held as plain text, and no URL parsing or format check
	 * happens anywhere in the class.
	 */
	private String adminPortalUrl;

	/**
	 * The name ends in Sec, but nothing here converts or bounds the number. A caller that unboxes
	 * a null value into a primitive long gets a NullPointerException.
	 */
	private Long agentClericalTimeSec;

	private Long agentIdleTimeSec;

	private String avlsServerUrl;

	/**
	 * Stored as given; this class never joins the prefix to any case number itself.
	 */
	private String caseIdPrefix;

	private String communicationServerUrl;

	/**
	 * Null until set, with no fallback in the class, so any default page size has to come from the
	 * code that reads it.
	 */
	private Integer defaultPageSize;

	private String description;

	/**
	 * Stored as an Integer, so leading zeros do not survive: a prefix entered as 091 is held as
	 * 91. ConfigPbxParamDTO keeps its dialPrefix as a String instead.
	 */
	private Integer dialPrefix;

	private String ftpDownloadDir;

	private String ftpLoginName;

	private String ftpPasswdEncr;

	/**
	 * Any Integer is accepted here, including values outside the 0 to 65535 TCP port range. The
	 * same holds for proxyPort and the three public ports.
	 */
	private Integer ftpPort;

	private String ftpServerIp;

	private String ftpUploadDir;

	private String gatewayUrl;

	/**
	 * Boolean rather than boolean, so it has three states: true, false, and null when never set. A
	 * test written as if (getIsEnabled()) throws NullPointerException in the null case.
	 */
	private Boolean isEnabled;

	private String mapUrl;

	private Integer maxAlivePacketCount;

	/**
	 * The image, video and document limits are independent values, and no ordering or relation
	 * between them is enforced.
	 */
	private Integer maxDocumentSizeMB;
	
	private Integer maxImageSizeMB;

	private Integer maxVideoSizeMB;

	/**
	 * The GPRS and SMS intervals are two separate values; nothing here relates one to the other.
	 */
	private Long mdtGpsGprsIntervalSec;

	private Long mdtGpsSmsIntervalSec;

	private String nonProxyUrl;

	private String outboundSmsApi;

	/**
	 * Declared as Integer while the other second-based fields are Long. A caller copying a long
	 * value in must narrow it, and anything above 2147483647 does not fit.
	 */
	private Integer pollerIntervalSec;

	private Integer proxyPort;

	private String proxyServerIp;

	private String publicAvlsServerUrl;

	private Integer publicGprsPort;

	private Integer publicHttpPort;

	private Integer publicHttpsPort;
	
	private String publicMapUrl;

	private String publicResourceManagerUrl;

	/**
	 * Held as free text; no address parsing or validation happens here.
	 */
	private String publicStaticIp;

	private String reportServerUrl;

	private String resourceManagerBaseDir;

	private String resourceManagerUrl;

	private String serviceApiUrl;

	/**
	 * Named in hours, unlike the neighbouring interval fields in seconds. No conversion between
	 * the two happens in this class.
	 */
	private Long similarSignalIntervalHours;

	/**
	 * siteCode is the first value toString prints. The class overrides neither equals nor
	 * hashCode, so two instances with the same siteCode are still unequal under equals.
	 */
	private String siteCode;

	private String siteName;

	/**
	 * Held as a Long, so, like dialPrefix, it cannot keep leading zeros or non-digit characters.
	 */
	private Long smsLongCode;

	private String stateCode;

	private String webPortalUrl;

	/**
	 * Each setter stores its argument as given, null included, with no side effects. The set/get
	 * pairs follow JavaBean naming, so renaming one changes the property name seen by anything
	 * that binds properties by name.
	 */
	public void setAdminPortalUrl(String adminPortalUrl) {
		this.adminPortalUrl = adminPortalUrl;
	}

	public void setAgentClericalTimeSec(Long agentClericalTimeSec) {
		this.agentClericalTimeSec = agentClericalTimeSec;
	}

	public void setAgentIdleTimeSec(Long agentIdleTimeSec) {
		this.agentIdleTimeSec = agentIdleTimeSec;
	}

	public void setAvlsServerUrl(String avlsServerUrl) {
		this.avlsServerUrl = avlsServerUrl;
	}

	public void setCaseIdPrefix(String caseIdPrefix) {
		this.caseIdPrefix = caseIdPrefix;
	}

	public void setCommunicationServerUrl(String communicationServerUrl) {
		this.communicationServerUrl = communicationServerUrl;
	}

	public void setDefaultPageSize(Integer defaultPageSize) {
		this.defaultPageSize = defaultPageSize;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDialPrefix(Integer dialPrefix) {
		this.dialPrefix = dialPrefix;
	}

	public void setFtpDownloadDir(String ftpDownloadDir) {
		this.ftpDownloadDir = ftpDownloadDir;
	}

	public void setFtpLoginName(String ftpLoginName) {
		this.ftpLoginName = ftpLoginName;
	}

	public void setFtpPasswdEncr(String ftpPasswdEncr) {
		this.ftpPasswdEncr = ftpPasswdEncr;
	}

	public void setFtpPort(Integer ftpPort) {
		this.ftpPort = ftpPort;
	}

	public void setFtpServerIp(String ftpServerIp) {
		this.ftpServerIp = ftpServerIp;
	}

	public void setFtpUploadDir(String ftpUploadDir) {
		this.ftpUploadDir = ftpUploadDir;
	}

	public void setGatewayUrl(String gatewayUrl) {
		this.gatewayUrl = gatewayUrl;
	}

	/**
	 * The accessors are named setIsEnabled and getIsEnabled, not isEnabled(), so the bean property
	 * is called isEnabled.
	 */
	public void setIsEnabled(Boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}

	public void setMaxAlivePacketCount(Integer maxAlivePacketCount) {
		this.maxAlivePacketCount = maxAlivePacketCount;
	}

	public void setMaxDocumentSizeMB(Integer maxDocumentSizeMB) {
		this.maxDocumentSizeMB = maxDocumentSizeMB;
	}

	public void setMaxImageSizeMB(Integer maxImageSizeMB) {
		this.maxImageSizeMB = maxImageSizeMB;
	}

	public void setMaxVideoSizeMB(Integer maxVideoSizeMB) {
		this.maxVideoSizeMB = maxVideoSizeMB;
	}

	public void setMdtGpsGprsIntervalSec(Long mdtGpsGprsIntervalSec) {
		this.mdtGpsGprsIntervalSec = mdtGpsGprsIntervalSec;
	}

	public void setMdtGpsSmsIntervalSec(Long mdtGpsSmsIntervalSec) {
		this.mdtGpsSmsIntervalSec = mdtGpsSmsIntervalSec;
	}

	public void setNonProxyUrl(String nonProxyUrl) {
		this.nonProxyUrl = nonProxyUrl;
	}

	public void setOutboundSmsApi(String outboundSmsApi) {
		this.outboundSmsApi = outboundSmsApi;
	}

	public void setPollerIntervalSec(Integer pollerIntervalSec) {
		this.pollerIntervalSec = pollerIntervalSec;
	}

	public void setProxyPort(Integer proxyPort) {
		this.proxyPort = proxyPort;
	}

	public void setProxyServerIp(String proxyServerIp) {
		this.proxyServerIp = proxyServerIp;
	}

	public void setPublicAvlsServerUrl(String publicAvlsServerUrl) {
		this.publicAvlsServerUrl = publicAvlsServerUrl;
	}

	public void setPublicGprsPort(Integer publicGprsPort) {
		this.publicGprsPort = publicGprsPort;
	}

	public void setPublicHttpPort(Integer publicHttpPort) {
		this.publicHttpPort = publicHttpPort;
	}

	public void setPublicHttpsPort(Integer publicHttpsPort) {
		this.publicHttpsPort = publicHttpsPort;
	}

	public void setPublicMapUrl(String publicMapUrl) {
		this.publicMapUrl = publicMapUrl;
	}

	public void setPublicResourceManagerUrl(String publicResourceManagerUrl) {
		this.publicResourceManagerUrl = publicResourceManagerUrl;
	}

	public void setPublicStaticIp(String publicStaticIp) {
		this.publicStaticIp = publicStaticIp;
	}

	public void setReportServerUrl(String reportServerUrl) {
		this.reportServerUrl = reportServerUrl;
	}

	public void setResourceManagerBaseDir(String resourceManagerBaseDir) {
		this.resourceManagerBaseDir = resourceManagerBaseDir;
	}

	public void setResourceManagerUrl(String resourceManagerUrl) {
		this.resourceManagerUrl = resourceManagerUrl;
	}

	public void setServiceApiUrl(String serviceApiUrl) {
		this.serviceApiUrl = serviceApiUrl;
	}

	public void setSimilarSignalIntervalHours(Long similarSignalIntervalHours) {
		this.similarSignalIntervalHours = similarSignalIntervalHours;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public void setSmsLongCode(Long smsLongCode) {
		this.smsLongCode = smsLongCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public void setWebPortalUrl(String webPortalUrl) {
		this.webPortalUrl = webPortalUrl;
	}

	/**
	 * Builds the text by concatenating every field through its getter, in a fixed order starting
	 * with siteCode. Null values print as the word null. This order differs from the declaration
	 * order, so a new field shows up here only if it is added to this expression by hand.
	 */
	@Override
	public String toString() {
		return "ConfigNersSiteDTO(siteCode=" + this.getSiteCode() + ", adminPortalUrl=" + this.getAdminPortalUrl()
				+ ", gatewayUrl=" + this.getGatewayUrl() + ", avlsServerUrl=" + this.getAvlsServerUrl()
				+ ", reportServerUrl=" + this.getReportServerUrl() + ", caseIdPrefix=" + this.getCaseIdPrefix()
				+ ", communicationServerUrl=" + this.getCommunicationServerUrl() + ", description="
				+ this.getDescription() + ", dialPrefix=" + this.getDialPrefix() + ", isEnabled=" + this.getIsEnabled()
				+ ", mapUrl=" + this.getMapUrl() + ", nonProxyUrl=" + this.getNonProxyUrl() + ", outboundSmsApi="
				+ this.getOutboundSmsApi() + ", smsLongCode=" + this.getSmsLongCode() + ", proxyPort="
				+ this.getProxyPort() + ", proxyServerIp=" + this.getProxyServerIp() + ", publicGprsPort="
				+ this.getPublicGprsPort() + ", publicHttpPort=" + this.getPublicHttpPort() + ", publicHttpsPort="
				+ this.getPublicHttpsPort() + ", publicStaticIp=" + this.getPublicStaticIp() + ", serviceApiUrl="
				+ this.getServiceApiUrl() + ", siteName=" + this.getSiteName() + ", stateCode=" + this.getStateCode()
				+ ", resourceManagerUrl=" + this.getResourceManagerUrl() + ", agentClericalTimeSec="
				+ this.getAgentClericalTimeSec() + ", agentIdleTimeSec=" + this.getAgentIdleTimeSec()
				+ ", defaultPageSize=" + this.getDefaultPageSize() + ", publicAvlsServerUrl="
				+ this.getPublicAvlsServerUrl() + ", publicResourceManagerUrl=" + this.getPublicResourceManagerUrl()
				+ ", mdtGpsGprsIntervalSec=" + this.getMdtGpsGprsIntervalSec() + ", mdtGpsSmsIntervalSec="
				+ this.getMdtGpsSmsIntervalSec() + ", webPortalUrl=" + this.getWebPortalUrl() + ", pollerIntervalSec="
				+ this.getPollerIntervalSec() + ", maxAlivePacketCount=" + this.getMaxAlivePacketCount()
				+ ", publicMapUrl=" + this.getPublicMapUrl() + ", similarSignalIntervalHours="
				+ this.getSimilarSignalIntervalHours() + ", resourceManagerBaseDir=" + this.getResourceManagerBaseDir()
				+ ", ftpServerIp=" + this.getFtpServerIp() + ", ftpPort=" + this.getFtpPort() + ", ftpLoginName="
				+ this.getFtpLoginName() + ", ftpPasswdEncr=" + this.getFtpPasswdEncr() + ", ftpUploadDir="
				+ this.getFtpUploadDir() + ", ftpDownloadDir=" + this.getFtpDownloadDir() + ", maxImageSizeMB="
				+ this.getMaxImageSizeMB() + ", maxVideoSizeMB=" + this.getMaxVideoSizeMB() + ", maxDocumentSizeMB="
				+ this.getMaxDocumentSizeMB() + ")";
	}

	/**
	 * Each getter returns the stored value without copying it. Every field is a String or a boxed
	 * number, both immutable, so a caller cannot change this object through a returned value.
	 */
	public String getSiteCode() {
		return siteCode;
	}

	public String getAdminPortalUrl() {
		return adminPortalUrl;
	}
	public String getGatewayUrl() {
		return gatewayUrl;
	}
	public String getAvlsServerUrl() {
		return avlsServerUrl;
	}
	public String getReportServerUrl() {
		return reportServerUrl;
	}
	public String getCaseIdPrefix() {
		return caseIdPrefix;
	}
	public String getCommunicationServerUrl() {
		return communicationServerUrl;
	}
	public String getDescription() {
		return description;
	}

	public Integer getDialPrefix() {
		return dialPrefix;
	}

	/**
	 * May return null when the flag was never set; see the field for the unboxing risk.
	 */
	public Boolean getIsEnabled() {
		return isEnabled;
	}

	public String getMapUrl() {
		return mapUrl;
	}

	public String getNonProxyUrl() {
		return nonProxyUrl;
	}

	public String getOutboundSmsApi() {
		return outboundSmsApi;
	}

	public Long getSmsLongCode() {
		return smsLongCode;
	}

	public Integer getProxyPort() {
		return proxyPort;
	}

	public String getProxyServerIp() {
		return proxyServerIp;
	}

	public Integer getPublicGprsPort() {
		return publicGprsPort;
	}

	public Integer getPublicHttpPort() {
		return publicHttpPort;
	}

	public Integer getPublicHttpsPort() {
		return publicHttpsPort;
	}

	public String getPublicStaticIp() {
		return publicStaticIp;
	}

	public String getServiceApiUrl() {
		return serviceApiUrl;
	}
	public String getSiteName() {
		return siteName;
	}

	public String getStateCode() {
		return stateCode;
	}

	public String getResourceManagerUrl() {
		return resourceManagerUrl;
	}

	public Long getAgentClericalTimeSec() {
		return agentClericalTimeSec;
	}

	public Long getAgentIdleTimeSec() {
		return agentIdleTimeSec;
	}

	public Integer getDefaultPageSize() {
		return defaultPageSize;
	}

	public String getPublicAvlsServerUrl() {
		return publicAvlsServerUrl;
	}

	public String getPublicResourceManagerUrl() {
		return publicResourceManagerUrl;
	}

	/**
	 * Returns the stored count as is; any scheduling based on it happens outside this class.
	 */
	public Long getMdtGpsGprsIntervalSec() {
		return mdtGpsGprsIntervalSec;
	}

	public Long getMdtGpsSmsIntervalSec() {
		return mdtGpsSmsIntervalSec;
	}

	public String getWebPortalUrl() {
		return webPortalUrl;
	}

	public Integer getPollerIntervalSec() {
		return pollerIntervalSec;
	}

	public Integer getMaxAlivePacketCount() {
		return maxAlivePacketCount;
	}

	public String getPublicMapUrl() {
		return publicMapUrl;
	}

	public Long getSimilarSignalIntervalHours() {
		return similarSignalIntervalHours;
	}

	public String getResourceManagerBaseDir() {
		return resourceManagerBaseDir;
	}

	public String getFtpServerIp() {
		return ftpServerIp;
	}

	public Integer getFtpPort() {
		return ftpPort;
	}

	public String getFtpLoginName() {
		return ftpLoginName;
	}

	public String getFtpPasswdEncr() {
		return ftpPasswdEncr;
	}

	public String getFtpUploadDir() {
		return ftpUploadDir;
	}

	public String getFtpDownloadDir() {
		return ftpDownloadDir;
	}

	/**
	 * Returns the limit exactly as stored. No conversion from megabytes to bytes is done here.
	 */
	public Integer getMaxImageSizeMB() {
		return maxImageSizeMB;
	}

	public Integer getMaxVideoSizeMB() {
		return maxVideoSizeMB;
	}

	/**
	 * This is the last value toString prints, closing the output with its parenthesis.
	 */
	public Integer getMaxDocumentSizeMB() {
		return maxDocumentSizeMB;
	}

}
