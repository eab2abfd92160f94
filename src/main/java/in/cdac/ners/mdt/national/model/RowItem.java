/*
 * Row model for a message list. It holds three display lines, the original message id, the first
 * received time and four int image or flag values. It only stores and returns values, and getLine1
 * through getLine3 map to the listLine fields.
 */
package in.cdac.ners.mdt.national.model;

public class RowItem {
	private int imageId;
	/**
	 * The first line is a Long while the other two lines are Strings.
	 */
	private Long listLine1;
	private String listLine2;
	private String listLine3;
	private Long origMessageId;
	private Long firstReceivedTime;
	private int imageSignalTypeId;
	private int imgCodeBlue;
	private int imgPriority;

	/**
	 * Leaves the four int fields at 0 and the Long and String fields null until setters run.
	 */
	public RowItem() {
	}


	/**
	 * Arguments are positional and several share a type, such as the two Longs after listLine3 and
	 * the three trailing ints. Swapping any of them still compiles and silently stores values in
	 * the wrong fields.
	 */
	public RowItem(int imageId, Long listLine1, String listLine2, String listLine3,
				   Long origMessageId, Long firstReceivedTime, int imageSignalTypeId, int imgCodeBlue, int imgPriority) {
		super();
		this.imageId = imageId;
		this.listLine1 = listLine1;
		this.listLine2 = listLine2;
		this.listLine3 = listLine3;
		this.origMessageId = origMessageId;
		this.firstReceivedTime = firstReceivedTime;
		this.imageSignalTypeId=imageSignalTypeId;
		this.imgCodeBlue=imgCodeBlue;
		this.imgPriority=imgPriority;
	}

	public int getImageId() {
		return imageId;
	}
	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getLine2() {
		return listLine2;
	}
	public void setLine2(String listLine2) {
		this.listLine2 = listLine2;
	}
	public Long getLine1() {
		return listLine1;
	}
	public void setLine1(Long listLine1) {
		this.listLine1 = listLine1;
	}
	public String getLine3() {
		return listLine3;
	}
	public void setLine3(String listLine3) {
		this.listLine3 = listLine3;
	}

	public Long getOrigMessageId() {
		return origMessageId;
	}

	public void setOrigMessageId(Long origMessageId) {
		this.origMessageId = origMessageId;
	}

	public Long getFirstReceivedTime() {
		return firstReceivedTime;
	}

	public void setFirstReceivedTime(Long firstReceivedTime) {
		this.firstReceivedTime = firstReceivedTime;
	}

	public int getImageSignalTypeId() {
		return imageSignalTypeId;
	}

	public void setImageSignalTypeId(int imageSignalTypeId) {
		this.imageSignalTypeId = imageSignalTypeId;
	}

	public int getImgCodeBlue() {
		return imgCodeBlue;
	}

	public void setImgCodeBlue(int imgCodeBlue) {
		this.imgCodeBlue = imgCodeBlue;
	}

	public int getImgPriority() {
		return imgPriority;
	}

	public void setImgPriority(int imgPriority) {
		this.imgPriority = imgPriority;
	}
}
