/*
 * Describes one email attachment as seven mutable properties. Its only tie to a message is the
 * emailRegisterId value. NersEmailRegisterDTO keeps a list of these objects.
 */
package in.cdac.ners.client.v2.dto.ners;

import java.io.Serializable;

public class NersEmailAttachmentsDTO implements Serializable {

	private static final long serialVersionUID = -4266881870215783667L;
	/**
	 * Integer here while the other id fields in this class are Long.
	 */
	private Integer attachmentId;
	private Long emailRegisterId;
	private String fileName;
	private String fileExtn;
	/**
	 * The size is stored exactly as the caller passes it; no rounding or conversion to or from
	 * bytes happens here.
	 */
	private Long fileSizeKb;
	private Long resourceId;
	private Long downloadTime;

	public void setAttachmentId(Integer attachmentId) {
		this.attachmentId = attachmentId;
	}
	public void setDownloadTime(Long downloadTime) {
		this.downloadTime = downloadTime;
	}
	public void setEmailRegisterId(Long emailRegisterId) {
		this.emailRegisterId = emailRegisterId;
	}
	public void setFileExtn(String fileExtn) {
		this.fileExtn = fileExtn;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setFileSizeKb(Long fileSizeKb) {
		this.fileSizeKb = fileSizeKb;
	}
	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}
	@Override
	public String toString() {
		// Prints metadata only, since the class holds no file content; unset fields appear as
		// null.
		return "NersEmailAttachmentsDTO("
					+"attachmentId="+getAttachmentId()
					+", emailRegisterId="+getEmailRegisterId()
					+", fileName="+getFileName()
					+", fileExtn="+getFileExtn()
					+", fileSizeKb="+getFileSizeKb()
					+", resourceId="+getResourceId()
					+", downloadTime="+getDownloadTime()
					+")";
	}
	public Integer getAttachmentId() {
		return attachmentId;
	}
	public Long getEmailRegisterId() {
		return emailRegisterId;
	}
	public String getFileName() {
		return fileName;
	}
	public String getFileExtn() {
		return fileExtn;
	}
	public Long getFileSizeKb() {
		return fileSizeKb;
	}
	public Long getResourceId() {
		return resourceId;
	}
	public Long getDownloadTime() {
		return downloadTime;
	}
}
