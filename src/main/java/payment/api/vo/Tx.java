/*
 * Holds one transaction record whose amounts and fees are long values, with its timing, settlement
 * and split details, batch number and remark as text and its status as an int. Paired getters and
 * setters store and return each value unchanged with no checks. The empty constructor leaves every
 * field at its Java default until it is set.
 */
package payment.api.vo;

public class Tx {

    private String txType;
    /**
     * Spelled txSn, so its accessors are getTxSn and setTxSn, unlike the getTxSN and setTxSN of
     * OfflineTx and MarketOrderO2OPayment; code that copies between them by property name must map
     * the two by hand.
     */
    private String txSn;
    /**
     * Amount and fee fields are primitive long and default to 0, so an unset amount reads as 0.
     * Nothing checks their sign or how txAmount relates to paymentAmount, institutionAmount or the
     * fees.
     */
    private long txAmount;
    private long institutionAmount;
    private long paymentAmount;
    private long payerFee;
    private long institutionFee;
    private String remark;
    private String bankNotificationTime;
    private String settlementFlag;
    private String splitType;
    /**
     * Like the amounts, txStatus defaults to 0 rather than null, so a missing status cannot be
     * detected from this object.
     */
    private int txStatus;
    private String batchNo;
    private String bankTxTime;
    private String splitResult;

    public Tx()
    {

    }

    public String getTxType() {
        return txType;
    }

    public void setTxType(String txType) {
        this.txType = txType;
    }

    public String getTxSn() {
        return txSn;
    }

    public void setTxSn(String txSn) {
        this.txSn = txSn;
    }

    public long getTxAmount() {
        return txAmount;
    }

    public void setTxAmount(long txAmount) {
        this.txAmount = txAmount;
    }


    public long getInstitutionAmount() {
        return institutionAmount;
    }

    public void setInstitutionAmount(long institutionAmount) {
        this.institutionAmount = institutionAmount;
    }

    public long getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public long getPayerFee() {
        return payerFee;
    }

    public void setPayerFee(long payerFee) {
        this.payerFee = payerFee;
    }

    public long getInstitutionFee() {
        return institutionFee;
    }

    public void setInstitutionFee(long institutionFee) {
        this.institutionFee = institutionFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBankNotificationTime() {
        return bankNotificationTime;
    }

    public void setBankNotificationTime(String bankNotificationTime) {
        this.bankNotificationTime = bankNotificationTime;
    }

    public String getSettlementFlag() {
        return settlementFlag;
    }

    public void setSettlementFlag(String settlementFlag) {
        this.settlementFlag = settlementFlag;
    }

    public String getSplitType() {
        return splitType;
    }

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public String getSplitResult() {
        return splitResult;
    }

    public void setSplitResult(String splitResult) {
        this.splitResult = splitResult;
    }

    public int getTxStatus() {
        return txStatus;
    }

    public void setTxStatus(int txStatus) {
        this.txStatus = txStatus;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBankTxTime() {
        return bankTxTime;
    }

    public void setBankTxTime(String bankTxTime) {
        this.bankTxTime = bankTxTime;
    }
}
