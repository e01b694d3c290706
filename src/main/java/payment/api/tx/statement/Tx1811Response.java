/*
 * Parses a transaction list response when the code equals PaymentEnvironment.SUCCESS_CODE,
 * building one Tx for each Tx element from its child elements and keeping the TotalCount text
 * alongside. Nothing is parsed for other codes, so txList and totalCount stay null.
 */
package payment.api.tx.statement;

import cpcn.institution.tools.util.XmlUtil;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.TxBaseResponse;
import payment.api.vo.Tx;

/**
 * 交易列表响应，附带交易总数
 */
public class Tx1811Response extends TxBaseResponse {
	
	//交易列表
	private ArrayList<Tx> txList;

	//交易总数
	private String totalCount;
	
	/**
	 * Passes the message and signature to TxBaseResponse; the fields are assigned only in process.
	 */
	public Tx1811Response(String responseMessage, String responseSignature) throws Exception {
		super(responseMessage, responseSignature);
	}

	@Override
	protected void process(Document document) throws Exception {
		if(PaymentEnvironment.SUCCESS_CODE.equals(code)) {
			// TotalCount is kept as text and is not compared with the number of Tx elements, so it
			// need not match the size of txList.
			totalCount = XmlUtil.getNodeText(document, "TotalCount");

			txList = new ArrayList<Tx>();
			
			// Tx elements are matched at any depth; each amount goes through Long.parseLong, so an
			// empty or non-numeric amount throws and stops the loop.
			NodeList nodeList = document.getElementsByTagName("Tx");
			int len = nodeList.getLength();
			for(int i=0; i<len; i++) {
				Node txNode = nodeList.item(i);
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
				String bankNotificationTime =XmlUtil.getChildNodeText(txNode, "BankNotificationTime");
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
	}
	
	/**
	 * 获取交易列表
	 * @return
	 */
	public ArrayList<Tx> getTxList() {
		// Returns the list instance built in process, not a copy.
		return txList;
	}
	
	/**
	 * 设置总数
	 * @param totalCount
	 */
	public void setTotalCount(String totalCount) {
		// Replaces the value read from TotalCount, so getTotalCount then returns the caller's
		// value.
		this.totalCount = totalCount;
	}

	/**
	 * 获取总数
	 * @return
	 */
	public String getTotalCount() {
		return totalCount;
	}
	
		
}
