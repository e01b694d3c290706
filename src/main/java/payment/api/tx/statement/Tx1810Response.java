/*
 * Parses a transaction list response into Tx objects, but only when the response code equals
 * PaymentEnvironment.SUCCESS_CODE. The transactions arrive either as Tx elements whose child
 * elements give each field, or, when GzipData has content, as Base64 text that is decoded,
 * gunzipped and read as comma-separated rows of 9 or 11 fields. Either way the results go into
 * txList, which getTxList returns, while gzipData keeps the encoded text as read. For any other
 * code neither field is assigned, so both stay null.
 */
package payment.api.tx.statement;

import cpcn.institution.tools.util.Base64;
import cpcn.institution.tools.util.StringUtil;
import cpcn.institution.tools.util.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import payment.api.system.PaymentEnvironment;
import payment.api.tx.TxBaseResponse;
import payment.api.vo.Tx;

/**
 * 交易列表响应：交易明细以Tx节点返回，或以GZip压缩、Base64编码的CSV行（GzipData）返回
 */
public class Tx1810Response extends TxBaseResponse {

	//交易列表
	private ArrayList<Tx> txList;
	
	//GZip压缩并经Base64编码的交易数据，为空时交易以Tx节点返回
	private String gzipData;
	
	/**
	 * Passes the message and signature to TxBaseResponse; txList and gzipData are assigned only in
	 * process.
	 */
	public Tx1810Response(String responseMessage, String responseSignature) throws Exception {
		super(responseMessage, responseSignature);
	}

	@Override
	protected void process(Document document) throws Exception {
		if(PaymentEnvironment.SUCCESS_CODE.equals(code)) {
			gzipData = XmlUtil.getNodeText(document, "GzipData");
			
			// The list is created before a path is chosen, so a successful response with no
			// transactions gives an empty list rather than null.
			txList = new ArrayList<Tx>();
			
			// When StringUtil.isEmpty judges GzipData empty, the Tx elements are read; otherwise
			// only the compressed rows are used and any Tx elements are ignored.
			if(StringUtil.isEmpty(gzipData)) {
				// getElementsByTagName matches Tx elements at any depth, in document order.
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
					String bankNotificationTime = XmlUtil.getChildNodeText(txNode, "BankNotificationTime");
					Tx tx = new Tx();
					tx.setTxType(txType); 
					tx.setTxSn(txSn); 
					// An empty or non-numeric amount makes Long.parseLong throw
					// NumberFormatException, which propagates out of process with txList holding
					// only the transactions added before it.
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
			} else {
				// The Base64 text is decoded to gzip bytes and inflated into out in 256-byte
				// chunks; read returns -1 at the end of the stream, which ends the loop.
				ByteArrayInputStream in = new ByteArrayInputStream(Base64.decode(gzipData.getBytes("UTF-8")));
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				GZIPInputStream gunzip = new GZIPInputStream(in);
				int n = 0;
				byte[] buffer = new byte[256];
				while((n = gunzip.read(buffer)) >= 0) {
					out.write(buffer, 0, n);
				}
				
				// 每行一笔交易，字段以逗号分隔（9或11个字段）
				String[] output = out.toString("UTF-8").split("\r\n");
				// Rows must be separated by CRLF; a blank row or one of any other size fails both
				// length checks below and is skipped without error.
				for(int i=0; i<output.length; i++) {
					// The limit -1 keeps trailing empty fields, so "T,SN,100,90,100,10,,S," still
					// gives 9 fields. A comma inside Remark changes the count.
					String[] data = output[i].split(",", -1);
					// A 9-field row leaves SplitResult and BankNotificationTime unset on the Tx.
					if(data.length == 9) {
						String txType = data[0];
						String txSn = data[1];
						String txAmount = data[2];
						String institutionAmount = data[3];
						String paymentAmount = data[4];
						String institutionFee = data[5];
						String remark = data[6];
						String splitType = data[7];
						String settlementFlag = data[8];
						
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
						txList.add(tx);
					} else if(data.length == 11) {
						String txType = data[0];
						String txSn = data[1];
						String txAmount = data[2];
						String institutionAmount = data[3];
						String paymentAmount = data[4];
						String institutionFee = data[5];
						String remark = data[6];
						String splitType = data[7];
						String settlementFlag = data[8];
						String splitResult = data[9];
						String bankNotificationTime = data[10];
						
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
		}
	}
	
	/**
	 * 获取交易列表
	 * @return
	 */
	public ArrayList<Tx> getTxList() {
		// Returns the list instance built in process, not a copy, so changes made by the caller
		// show through this response.
		return txList;
	}
	
	/**
	 * 获取GZIPData
	 * @return
	 */
	public String getGzipData() {
		// Returns the Base64 text exactly as read from GzipData, not the decoded rows.
		return gzipData;
	}
	
	
		
}
