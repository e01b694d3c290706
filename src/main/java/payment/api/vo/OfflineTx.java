/*
 * Carries one offline transaction record as ten String fields behind plain getters and setters: a
 * terminal ID, an amount, a POS transaction type and IDs, a reference number, a fee and a remark.
 * Nothing is validated or converted, so every value, amounts and fee included, is stored and
 * returned exactly as set, and any field not set stays null.
 */
package payment.api.vo;

public class OfflineTx {

    private String txType;
    private String txSN;
    private String terminalID;
    private String txAmount;
    private String posTxType;
    private String acquirerOrderID;
    private String posTransactionID;
    private String referNumber;
    private String fee;
    private String remark;

    /**
     * The only constructor, and it sets nothing, so an instance starts with all fields null and
     * must be filled through the setters before its getters return data.
     */
    public OfflineTx()
    {

    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public void setTxAmount(String txAmount) {
        this.txAmount = txAmount;
    }

    public String getPosTxType() {
        return posTxType;
    }

    public void setPosTxType(String posTxType) {
        this.posTxType = posTxType;
    }

    public String getAcquirerOrderID() {
        return acquirerOrderID;
    }

    public void setAcquirerOrderID(String acquirerOrderID) {
        this.acquirerOrderID = acquirerOrderID;
    }

    public String getPosTransactionID() {
        return posTransactionID;
    }

    public void setPosTransactionID(String posTransactionID) {
        this.posTransactionID = posTransactionID;
    }

    public String getReferNumber() {
        return referNumber;
    }

    public void setReferNumber(String referNumber) {
        this.referNumber = referNumber;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }
}
