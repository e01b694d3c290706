/*
 * Holds one order payment record as mutable fields: a transaction type and serial, the order
 * number, several amounts, a status and remark, a payment serial, the payer's bank and account
 * details with province and city, and a refund flag. Instances come from the implicit no-argument
 * constructor and are filled and read through paired getters and setters. Those accessors store
 * and return values unchanged with no validation, so fields can be set in any order and any of
 * them may be left null.
 */
package payment.api.vo;

public class MarketOrderO2OPayment {
    private String txType;
    private String txSN;
    private String orderNo; //订单号
    /**
     * payedAmount, amount and itemAmount are all kept as text, and nothing here ties them
     * together. A payed amount larger than amount, or a non-numeric string, is stored as given, so
     * any arithmetic or comparison must parse the values in the caller.
     */
    private String payedAmount;
    private String amount;
    /**
     * Being a primitive int, status reads 0 until setStatus is called, so an unset status cannot
     * be told apart from a status of 0.
     */
    private int status;                             //交易状态
    private String remark;
    private String paymentSN;
    private String payerBankID;                 //付款方银行编号
    private String payerBankNoByPBC;            //付款方银行联行号
    private String payerAccountName;            //付款方账户名
    private String payerAccountNumber;          //付款方账号
    private String payerBranchName;             //付款方支行名称
    private String payerProvince;
    private String payerCity;
    private String itemAmount;
    /**
     * A String rather than a boolean, so whatever marker a caller uses is kept verbatim and stays
     * null if never set; checks must compare the exact text.
     */
    private String refundFlag;                   //是否需要退款

    public String getTxType() {
        return txType;
    }

    public void setTxType(String txType) {
        this.txType = txType;
    }

    public String getTxSN() {
        return txSN;
    }

    public void setTxSN(String txSN) {
        this.txSN = txSN;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayedAmount() {
        return payedAmount;
    }

    public void setPayedAmount(String payedAmount) {
        this.payedAmount = payedAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPaymentSN() {
        return paymentSN;
    }

    public void setPaymentSN(String paymentSN) {
        this.paymentSN = paymentSN;
    }

    public String getPayerBankID() {
        return payerBankID;
    }

    public void setPayerBankID(String payerBankID) {
        this.payerBankID = payerBankID;
    }

    public String getPayerBankNoByPBC() {
        return payerBankNoByPBC;
    }

    public void setPayerBankNoByPBC(String payerBankNoByPBC) {
        this.payerBankNoByPBC = payerBankNoByPBC;
    }

    public String getPayerAccountName() {
        return payerAccountName;
    }

    public void setPayerAccountName(String payerAccountName) {
        this.payerAccountName = payerAccountName;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public void setPayerAccountNumber(String payerAccountNumber) {
        this.payerAccountNumber = payerAccountNumber;
    }

    public String getPayerBranchName() {
        return payerBranchName;
    }

    public void setPayerBranchName(String payerBranchName) {
        this.payerBranchName = payerBranchName;
    }

    public String getPayerProvince() {
        return payerProvince;
    }

    public void setPayerProvince(String payerProvince) {
        this.payerProvince = payerProvince;
    }

    public String getPayerCity() {
        return payerCity;
    }

    public void setPayerCity(String payerCity) {
        this.payerCity = payerCity;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public void setRefundFlag(String refundFlag) {
        this.refundFlag = refundFlag;
    }
}
