/*
 * Parses a grouped transaction response with a total count when the code equals
 * PaymentEnvironment.SUCCESS_CODE. TotalCount is read as text, then each SubInstitution element
 * yields a SubInstitution object holding its ID and a new list of Tx objects built from its direct
 * Tx children. The txList and subInstitutionID fields are reassigned for each group, so after
 * parsing they reflect only the last group, while subInstitutionList keeps every group in document
 * order.
 */
package payment.api.tx.statement;

import cpcn.institution.tools.util.XmlUtil;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.TxBaseResponse;
import payment.api.vo.SubInstitution;
import payment.api.vo.Tx;

/**
 * 按下级机构分组的交易列表响应，附带交易总数
 */
public class Tx1821Response extends TxBaseResponse {

	//交易列表
	private ArrayList<Tx> txList; 

	//下级机构信息
	private ArrayList<SubInstitution> subInstitutionList; 
		
	//交易总数
	private String totalCount; 
			
	//下级机构号
	private String subInstitutionID; 
		
	/**
	 * Passes the message and signature to TxBaseResponse; every field is assigned only in process.
	 */
	public Tx1821Response(String responseMessage, String responseSignature) throws Exception {
		super(responseMessage, responseSignature);
	}

	@Override
	protected void process(Document document) throws Exception {
		if(PaymentEnvironment.SUCCESS_CODE.equals(code)) {
			// TotalCount stays a string and is not checked against the number of Tx elements
			// across the groups.
			totalCount = XmlUtil.getNodeText(document, "TotalCount");
			
			subInstitutionList = new ArrayList<SubInstitution>();
			NodeList nodeList1 = document.getElementsByTagName("SubInstitution");
			int len1 = nodeList1.getLength();
			for(int i=0; i<len1; i++) {
				Node subInstitutionNode = nodeList1.item(i);
				txList = new ArrayList<Tx>();
				subInstitutionID = XmlUtil.getChildNodeText(subInstitutionNode, "SubInstitutionID");
				// The SubInstitution is created before its transactions are read and the list is
				// attached at the end; because the same list instance is attached, that order does
				// not change the result.
				SubInstitution subInstitution = new SubInstitution();
				subInstitution.setSubInstitutionID(subInstitutionID);
				NodeList nodeList2 = subInstitutionNode.getChildNodes();
				int len2 = nodeList2.getLength();
				for(int j=0; j<len2; j++) {
					Node txNode = nodeList2.item(j);
					// Whitespace text nodes and non-Tx children, SubInstitutionID included, are
					// skipped; an empty or non-numeric amount makes Long.parseLong throw, and the
					// exception propagates out of process.
					if((txNode.getNodeType() == Node.ELEMENT_NODE) && (txNode.getNodeName().equals("Tx"))) {
						String txType = XmlUtil.getChildNodeText(txNode, "TxType");					
						String txSn = XmlUtil.getChildNodeText(txNode, "TxSn");
						String txAmount = XmlUtil.getChildNodeText(txNode, "TxAmount");
						String institutionAmount = XmlUtil.getChildNodeText(txNode, "InstitutionAmount");
						String paymentAmount = XmlUtil.getChildNodeText(txNode, "PaymentAmount");
						String institutionFee = XmlUtil.getChildNodeText(txNode, "InstitutionFee");
						String remark = XmlUtil.getChildNodeText(txNode, "Remark");
						String splitType = XmlUtil.getChildNodeText(txNode, "SplitType");
						String settlementFlag = XmlUtil.getChildNodeText(txNode, "SettlementFlag");
						String splitResult = XmlUtil.getChildNodeText(txNode, "SplitResult");
						String bankNotificationTime = XmlUtil.getChildNodeText(txNode, "BankNotificationTime");
						
						Tx tx = new Tx();
						tx.setTxType(txType); 
						tx.setTxSn(txSn); 
						tx.setTxAmount(Long.parseLong(txAmount)); 
						tx.setInstitutionAmount(Long.parseLong(institutionAmount)); 
						tx.setPaymentAmount(Long.parseLong(paymentAmount)); 
						tx.setInstitutionFee(Long.parseLong(institutionFee)); 
						tx.setRemark(remark); 
						tx.setSplitType(splitType);
						tx.setSettlementFlag(settlementFlag);
						tx.setSplitResult(splitResult);
						tx.setBankNotificationTime(bankNotificationTime);
						txList.add(tx);
					}
				}
				subInstitution.setTxList(txList);
				subInstitutionList.add(subInstitution);
			}
		}
	}
	
	/**
	 * 获取交易列表
	 * @return
	 */
	public ArrayList<Tx> getTxList() {
		// Returns the last group's list, or null if there was no SubInstitution element.
		return txList;
	}
	
	/**
	 * 设置总数
	 * @param totalCount
	 */
	public void setTotalCount(String totalCount) {
		// Replaces the parsed TotalCount with the caller's value.
		this.totalCount = totalCount;
	}

	/**
	 * 获取总数
	 * @return
	 */
	public String getTotalCount() {
		return totalCount;
	}
	
	/**
	 * 获取下级机构列表
	 * @return
	 */
	public ArrayList<SubInstitution> getSubInstitutionList() {
		// Returns the list instance built in process, holding one SubInstitution for each
		// SubInstitution element in document order.
		return subInstitutionList;
	}

	/**
	 * 获取下级机构号
	 * @return
	 */
	public String getSubInstitutionID() {
		return subInstitutionID;
	}
	
	
}
