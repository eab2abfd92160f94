/*
 * Turns message records into table data, where each method returns a list of rows and each row is
 * a list of display strings. The first row always holds localized column titles led by a
 * serial-number title. Each record then adds one row whose cells follow the remaining titles in
 * order. Missing values become a localized not-available or not-applicable text, long or media
 * content is replaced by a localized click label, and times are formatted by
 * AppUtils.getTimestamp. Nothing is cached: each call reads resources from the given Context and
 * builds a fresh list.
 */
package in.cdac.ners.mdt.national.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtControlMessageLocal;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.MdtOutbox;

import java.util.ArrayList;
import java.util.List;

public class ObjectToListUtil
{

	/**
	 * Builds the action-log table for outgoing replies. It expects a non-null list whose entries
	 * each carry a reply type and an inbox DTO with a sent time, since these are read directly.
	 */
	public List<List<String>> convertMdtOutbox(Context context, List<MdtOutbox> outboxMessageArrayList)
	{
		List<List<String>> row = new ArrayList<List<String>>();
		List<String> rowData = new ArrayList<String>();
		rowData.add(context.getResources().getString(R.string.alert_msg_sl_no));
		rowData.add(context.getResources().getString(R.string.action_log_uploaded));
		rowData.add(context.getResources().getString(R.string.action_log_sent_delivered));
		rowData.add(context.getResources().getString(R.string.action_log_description));
		rowData.add(context.getResources().getString(R.string.action_log_content));
		rowData.add(context.getResources().getString(R.string.action_log_sent_at));
		rowData.add(context.getResources().getString(R.string.action_log_uploaded_at));
		rowData.add(context.getResources().getString(R.string.action_log_sent_delivered_at));
		rowData.add(context.getResources().getString(R.string.action_log_upload_trial_count));
		rowData.add(context.getResources().getString(R.string.action_log_delivery_trial_count));
		rowData.add(context.getResources().getString(R.string.voip));
		row.add(rowData);

		for (MdtOutbox messageOut : outboxMessageArrayList)
		{
			rowData = new ArrayList<String>();

		// Upload status applies only to image, video and voice replies; every other reply type
		// gets not-applicable.
		if(messageOut.getReplyType() == ReplyType.OUTGOING_IMAGE || messageOut.getReplyType() == ReplyType.OUTGOING_VIDEO || messageOut.getReplyType() == ReplyType.OUTGOING_VOICE){
			if(messageOut.getReplyUploaded())
			{
				rowData.add(context.getResources().getString(R.string.yes));
			}else{
				rowData.add(context.getResources().getString(R.string.no));
			}
		}else{
			rowData.add(context.getResources().getString(R.string.not_applicable));
		}

			// Delivery yes/no is shown for every reply type, unlike upload status.
			if(messageOut.getReplyDelivered())
			{
				rowData.add(context.getResources().getString(R.string.yes));
			}else{
				rowData.add(context.getResources().getString(R.string.no));
			}
			// HALAT_MESSAGE replies are shown with the fixed text ASR; all others use their reply
			// type name.
			if (messageOut.getReplyType() == ReplyType.HALAT_MESSAGE)
			{
				rowData.add("ASR");
			}
			else
			{
				rowData.add(messageOut.getReplyType().getReplyTypeName() + "");
			}
		// The content cell is a click label for image, video, text, halat and voice replies; other
		// types get not-applicable.
		if(messageOut.getReplyType() == ReplyType.OUTGOING_IMAGE || messageOut.getReplyType() == ReplyType.OUTGOING_VIDEO || messageOut.getReplyType() == ReplyType.OUTGOING_TEXT || messageOut.getReplyType() == ReplyType.HALAT_MESSAGE || messageOut.getReplyType() == ReplyType.OUTGOING_VOICE)
		{
			SpannableString string = new SpannableString(context.getResources().getString(R.string.click));
			string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
			// Concatenating with "" calls toString on the SpannableString, so the row receives
			// only the label's characters without the underline span.
			rowData.add("" + string);
		}else{
			rowData.add(context.getResources().getString(R.string.not_applicable));
		}
			rowData.add("" + AppUtils.getTimestamp(messageOut.getMdtMessageInboxDTO().getSentTime().longValue()));

			// The upload time needs both a media reply type and a true uploaded flag; if either is
			// missing the cell is not-applicable.
			if(messageOut.getReplyType() == ReplyType.OUTGOING_IMAGE || messageOut.getReplyType() == ReplyType.OUTGOING_VIDEO || messageOut.getReplyType() == ReplyType.OUTGOING_VOICE){
			if (messageOut.getReplyUploaded())
			{
				rowData.add("" + AppUtils.getTimestamp(messageOut.getReplyUploadedTime().longValue()));
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_applicable));
			}
		}else
		{
			rowData.add(context.getResources().getString(R.string.not_applicable));
		}

			// getReplyDeliveredTime is read only when delivered is true, so a delivered reply is
			// expected to carry its time.
			if (messageOut.getReplyDelivered())
			{
				rowData.add("" + AppUtils.getTimestamp(messageOut.getReplyDeliveredTime().longValue()));
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_applicable));
			}

			// Trial counts are objects; null becomes not-applicable, while a count of 0 is printed
			// as 0.
			if (null != messageOut.getUploadNoOfTrials())
			{
				rowData.add(messageOut.getUploadNoOfTrials() + "");
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_applicable));
			}
			if (null != messageOut.getNoOfTrials())
			{
				rowData.add(messageOut.getNoOfTrials() + "");
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_applicable));
			}
			// The VoIP extension comes from the inbox DTO attached to the reply, not from the
			// reply itself.
			if (null != messageOut.getMdtMessageInboxDTO().getVoipExtn())

			{
				rowData.add(messageOut.getMdtMessageInboxDTO().getVoipExtn() + "");
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_applicable));
			}

		row.add(rowData);
		}
		return row;
	}

	/**
	 * Builds a one-column table from plain strings. Strings longer than 30 characters are replaced
	 * by the click label, so a 31-character string shows the label while a 30-character one shows
	 * itself. Array elements must not be null, because length() is called on each.
	 */
	public List<List<String>> convertMdtMessage(Context context, String[] messageTypeArray)
	{
		List<List<String>> row = new ArrayList<List<String>>();
		List<String> rowData = new ArrayList<String>();
		rowData.add(context.getResources().getString(R.string.alert_msg_sl_no));
		rowData.add(context.getResources().getString(R.string.alert_msg_desc));
		row.add(rowData);

		for (int i = 0; i < messageTypeArray.length; i++)
		{
			rowData = new ArrayList<String>();
			if(messageTypeArray[i].length() > 30)
			{
				SpannableString string = new SpannableString(context.getResources().getString(R.string.click));
				string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
				rowData.add("" + string);
			}
			else
			{
				rowData.add("" + messageTypeArray[i]);
			}
			row.add(rowData);
		}

		return row;
	}

	/**
	 * Builds the broadcast table, and a null or empty list yields just the header row. Each
	 * entry's sent-item DTO supplies content, agent and VoIP extension, while the inbox entry
	 * itself supplies the received time.
	 */
	public List<List<String>> convertMdtBroadcastMessage(Context context, List<MdtInbox> broadcastMessageArrayList)
	{
		List<List<String>> row = new ArrayList<List<String>>();
		List<String> rowData = new ArrayList<String>();
		rowData.add(context.getResources().getString(R.string.alert_msg_sl_no));
		rowData.add(context.getResources().getString(R.string.broadcast_content));
		rowData.add(context.getResources().getString(R.string.message_received));
		rowData.add(context.getResources().getString(R.string.agent));
		rowData.add(context.getResources().getString(R.string.voip));
		row.add(rowData);

		if(null != broadcastMessageArrayList && broadcastMessageArrayList.size() > 0)
		{
			for (MdtInbox messageOut : broadcastMessageArrayList)
			{
				rowData = new ArrayList<String>();

				if(null !=messageOut.getMdtMessageSentItemDTO().getMessageContent())
				{
					// The same 30-character cutoff as in convertMdtMessage applies, so longer
					// content shows the click label and null content shows not-available.
					if(messageOut.getMdtMessageSentItemDTO().getMessageContent().length() > 30)
					{
						SpannableString string = new SpannableString(context.getResources().getString(R.string.click));
						string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
						rowData.add("" + string);
					}
					else
					{
						rowData.add("" + messageOut.getMdtMessageSentItemDTO().getMessageContent());
					}
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_available));
				}

				if (null != messageOut.getReceivedTime())
				{
					rowData.add("" + AppUtils.getTimestamp(messageOut.getReceivedTime()));
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_available));
				}

				if (null != messageOut.getMdtMessageSentItemDTO().getAgentName())
				{
					rowData.add("" + messageOut.getMdtMessageSentItemDTO().getAgentName());
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_available));
				}

				if (null != messageOut.getMdtMessageSentItemDTO().getVoipExtn())
				{
					rowData.add("" + messageOut.getMdtMessageSentItemDTO().getVoipExtn());
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_available));
				}
				row.add(rowData);
			}
		}
		return row;
	}
	
	/**
	 * Builds the inbox table in the same shape as convertMdtBroadcastMessage. Here the content
	 * cell depends on the message type rather than its length. It also appends entries to a user
	 * log file through FileUtils, once on entry and again when the list has rows.
	 */
	public List<List<String>> convertMdtInboxMessage(Context context, List<MdtInbox> inboxMessageArrayList)
	{
		FileUtils.createOrAppendLogFile("convertMdtInboxMessage", "sp_user_log_", context.getApplicationContext(), System.currentTimeMillis());
		
		List<List<String>> row = new ArrayList<List<String>>();
		List<String> rowData = new ArrayList<String>();
		rowData.add(context.getResources().getString(R.string.alert_msg_sl_no));
		rowData.add(context.getResources().getString(R.string.msg_content));
		rowData.add(context.getResources().getString(R.string.message_received));
		rowData.add(context.getResources().getString(R.string.agent));
		rowData.add(context.getResources().getString(R.string.voip));
		row.add(rowData);

		if (null != inboxMessageArrayList && inboxMessageArrayList.size() > 0)
		{
		FileUtils.createOrAppendLogFile("null!=inboxMessageArrayList && inboxMessageArrayList.size()>0", "sp_user_log_", context.getApplicationContext(), System.currentTimeMillis());

			for (MdtInbox messageOut : inboxMessageArrayList)
			{
				rowData = new ArrayList<String>();

				// Only image, video and info messages get the click label; other types show
				// not-applicable even when they have content.
				if (messageOut.getMdtMessageSentItemDTO().getMdtMessageType() == MdtOutboxMessageType.NEW_IMAGE_MESSAGE || messageOut.getMdtMessageSentItemDTO().getMdtMessageType() == MdtOutboxMessageType.NEW_VIDEO_MESSAGE || messageOut.getMdtMessageSentItemDTO().getMdtMessageType() == MdtOutboxMessageType.NEW_INFO_MESSAGE)
				{
					SpannableString string = new SpannableString(context.getResources().getString(R.string.click));
					string.setSpan(new UnderlineSpan(), 0, string.length(), 0);
					rowData.add("" + string);
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_applicable));
				}
				if (null != messageOut.getReceivedTime())
				{
					rowData.add("" + AppUtils.getTimestamp(messageOut.getReceivedTime()));
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_available));
				}
				if (null != messageOut.getMdtMessageSentItemDTO().getAgentName())
				{
					rowData.add("" + messageOut.getMdtMessageSentItemDTO().getAgentName());
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_available));
				}
				if (null != messageOut.getMdtMessageSentItemDTO().getVoipExtn())
				{
					rowData.add("" + messageOut.getMdtMessageSentItemDTO().getVoipExtn());
				}
				else
				{
					rowData.add(context.getResources().getString(R.string.not_available));
				}
				row.add(rowData);
			}
		}
		return row;
	}

	/**
	 * Builds the control-message table. The list must be non-null, and each entry's
	 * control-messages DTO and its status are read directly.
	 */
	public List<List<String>> convertMdtControlMessage(Context context, List<MdtControlMessageLocal> mdtControlMessagesArrayList)
	{
		List<List<String>> row = new ArrayList<List<String>>();
		List<String> rowData = new ArrayList<String>();
		rowData.add(context.getResources().getString(R.string.alert_msg_sl_no));
		rowData.add(context.getResources().getString(R.string.control_content));
		rowData.add(context.getResources().getString(R.string.reason));
		rowData.add(context.getResources().getString(R.string.status));
		rowData.add(context.getResources().getString(R.string.agent));
		rowData.add(context.getResources().getString(R.string.voip));
		rowData.add(context.getResources().getString(R.string.send_time));
		rowData.add(context.getResources().getString(R.string.delivered_time));
		rowData.add(context.getResources().getString(R.string.ack_time));
		rowData.add(context.getResources().getString(R.string.updated_time));
		row.add(rowData);

		for (MdtControlMessageLocal mdtControlMessage : mdtControlMessagesArrayList)
		{
			rowData = new ArrayList<String>();
			// A null payload shows "not available". Otherwise the label depends on the message
			// type, and types not listed also show "not available".
			if (null != mdtControlMessage.getMdtControlMessagesDTO().getControlMsgPayload())
			{
				switch (mdtControlMessage.getMdtControlMessagesDTO().getControlMessageType())
				{
					case Agent_ModifyInfo_MDT:
						rowData.add(context.getResources().getString(R.string.control_message_type_mdt_modify_agent));
						break;

					case MDT_CallBack_CAD:
						rowData.add(context.getResources().getString(R.string.control_message_type_mdt_callback));
						break;
	
					case MDT_ModifyInfo_CAD:
						rowData.add(context.getResources().getString(R.string.control_message_type_mdt_modify_cad));
						break;
	
					case Agent_ReloadData_MDT:
						rowData.add(context.getResources().getString(R.string.control_message_type_agent_reloaddata));
						break;

					case MDT_StatusChange_CAD:
						rowData.add(context.getResources().getString(R.string.control_message_type_mdt_status_change_cad));
						break;
	
					case Agent_Reconfigure_MDT:
						rowData.add(context.getResources().getString(R.string.control_message_type_agent_reconfig_mdt));
						break;
	
					case Agent_StatusChange_MDT:
						rowData.add(context.getResources().getString(R.string.control_message_type_mdt_status_change_agent));
						break;

					default:
						rowData.add(context.getResources().getString(R.string.not_available));
						break;
				}
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			// The reason text itself is not placed in the row; a non-null reason only shows the
			// click label, here as a plain resource string with no underline span.
			if (null != mdtControlMessage.getMdtControlMessagesDTO().getReason())
			{
				rowData.add(context.getResources().getString(R.string.click));
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			// The cell holds the enum constant's declared name, not a localized text.
			if (null != mdtControlMessage.getMdtControlMessagesDTO().getControlMessageStatus().name())
			{
				rowData.add(""+mdtControlMessage.getMdtControlMessagesDTO().getControlMessageStatus().name());
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			if (null != mdtControlMessage.getMdtControlMessagesDTO().getSourceAgentName())
			{
				rowData.add(""+mdtControlMessage.getMdtControlMessagesDTO().getSourceAgentName());
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			if (null != mdtControlMessage.getMdtControlMessagesDTO().getSourceAgentVoipOrSimNo())
			{
				rowData.add(""+mdtControlMessage.getMdtControlMessagesDTO().getSourceAgentVoipOrSimNo());
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			// Send, delivered and acknowledge times are each checked for null separately, so any
			// of them may show not-available independently of the others.
			if (null != mdtControlMessage.getMdtControlMessagesDTO().getSendTime())
			{
				rowData.add("" + AppUtils.getTimestamp(mdtControlMessage.getMdtControlMessagesDTO().getSendTime()));
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			if (null != mdtControlMessage.getMdtControlMessagesDTO().getDeliveredTime())
			{
				rowData.add("" + AppUtils.getTimestamp(mdtControlMessage.getMdtControlMessagesDTO().getDeliveredTime()));
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			if (null != mdtControlMessage.getMdtControlMessagesDTO().getAcknowledgeTime())
			{
				rowData.add("" + AppUtils.getTimestamp(mdtControlMessage.getMdtControlMessagesDTO().getAcknowledgeTime()));
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}

			// An updated time of 0 is treated as unset and shows not-available instead of a
			// formatted timestamp.
			if (0 != mdtControlMessage.getMdtUpdatedTime())
			{
				rowData.add("" + AppUtils.getTimestamp(mdtControlMessage.getMdtUpdatedTime()));
			}
			else
			{
				rowData.add(context.getResources().getString(R.string.not_available));
			}
			row.add(rowData);
		}
		return row;
	}
}
