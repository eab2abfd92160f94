/*
 * Wrapper around an ArrayList of ContactNumber that starts empty and recreates the list if it was
 * set to null before adding.
 */
package in.cdac.ners.client.v2.helper;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;

@Data
@EqualsAndHashCode
public class ContactNumberList{
	
	private ArrayList<ContactNumber> contactNoList=new ArrayList<ContactNumber>();
	
	public void addContactToList(ContactNumber contactNumber){
		
		// Duplicates and null entries are accepted as given.
		if(contactNoList!=null){
			contactNoList.add(contactNumber);
		}else{
			contactNoList=new ArrayList<>();
			contactNoList.add(contactNumber);
		}
	}
	
	public int getContactListSize(){
		// the list may have been set to null through the setter
		return contactNoList==null?0:contactNoList.size();
	}
	
	

}
