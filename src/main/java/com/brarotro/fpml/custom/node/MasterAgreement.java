/*
 * Holds a master agreement's type, date, ID and status as raw text. These are filled either by
 * processElement from matching child elements or by the setters, and GetMasterAgreement reads them
 * through the getters to build tags.
 */
package com.brarotro.fpml.custom.node;

import com.brarotro.fpml.node.AbstractFpMLNode;

import org.w3c.dom.Element;

public class MasterAgreement extends AbstractFpMLNode {

    /**
     * All four fields stay null until a matching child or setter fills them; GetMasterAgreement
     * then skips any that are still null.
     */
    private String masterType;
    private String masterDate;
    private String masterID;
    private String masterStatus;
    
    
		/**
		 * Names are compared exactly. masterDate is kept as unparsed text, so any date format
		 * passes through unchanged. A repeated child overwrites the earlier value, and unknown
		 * children are only logged.
		 */
		protected void processElement(String nodeName, Element elm) throws Exception{
			if (nodeName.equals("masterDate")){
				this.masterDate = getNodeText(elm);
			}
			else if (nodeName.equals("masterType")){
				this.masterType = getNodeText(elm);
			}
			else if (nodeName.equals("masterStatus")){
				this.masterStatus = getNodeText(elm);
			}
			else if (nodeName.equals("masterID")){
				this.masterID = getNodeText(elm);
			}
			else {
				log.debug("Unexpected Node: " + nodeName);
			}
		}
		
		public String getMasterDate() {
			return masterDate;
		}
		
		public String getMasterID() {
			return masterID;
		}
		
		public String getMasterStatus() {
			return masterStatus;
		}
		
		public String getMasterType() {
			return masterType;
		}

		/**
		 * @param masterType The masterType to set.
		 */
		public void setMasterType(String masterType) {
			this.masterType = masterType;
		}

		/**
		 * @param masterStatus The masterStatus to set.
		 */
		public void setMasterStatus(String masterStatus) {
			this.masterStatus = masterStatus;
		}

		/**
		 * @param masterID The masterID to set.
		 */
		public void setMasterID(String masterID) {
			this.masterID = masterID;
		}

		/**
		 * @param masterDate The masterDate to set.
		 */
		public void setMasterDate(String masterDate) {
			this.masterDate = masterDate;
		}
	
   
    
}
