/*
 * Holds the admin, revision, source ID and source version text read from a tradeID element's
 * children. GetTradeID later joins admin and revision with a hyphen, so admin 12345 and revision 2
 * give the reference 12345-2.
 */
package com.brarotro.fpml.custom.node;

import com.brarotro.fpml.node.AbstractFpMLNode;

import org.w3c.dom.Element;

public class TradeID extends AbstractFpMLNode{
    /**
     * Each field stays null when its child is absent. The id attribute is not among these fields;
     * the caller sets it through the inherited setId.
     */
    private String admin;
    private String revision;
    private String sourceVersion;
    private String sourceID;
    
		/**
		 * Each recognised child overwrites its field, so the last occurrence wins. Other names are
		 * logged at debug level and dropped.
		 */
		protected void processElement(String nodeName, Element elm) throws Exception{
			if (nodeName.equals("admin")){
				this.admin = getNodeText(elm);
			}else if (nodeName.equals("revision")){
				this.revision = getNodeText(elm);
			}else if (nodeName.equals("sourceID")){
				this.sourceID = getNodeText(elm);
			}else if (nodeName.equals("sourceVersion")){
				this.sourceVersion = getNodeText(elm);
			}else{
				log.debug("Unexpected Node: " + nodeName);
			}
		}
		
		public String getAdmin() {
			return admin;
		}
		
		public String getRevision() {
			return revision;
		}
		
		public String getSourceID() {
			return sourceID;
		}
		
		public String getSourceVersion() {
			return sourceVersion;
		}

		/**
		 * @param sourceVersion The sourceVersion to set.
		 */
		public void setSourceVersion(String sourceVersion) {
			this.sourceVersion = sourceVersion;
		}

		/**
		 * @param sourceID The sourceID to set.
		 */
		public void setSourceID(String sourceID) {
			this.sourceID = sourceID;
		}

		/**
		 * @param revision The revision to set.
		 */
		public void setRevision(String revision) {
			this.revision = revision;
		}

		/**
		 * @param admin The admin to set.
		 */
		public void setAdmin(String admin) {
			this.admin = admin;
		}
}
