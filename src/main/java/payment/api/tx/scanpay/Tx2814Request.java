package payment.api.tx.scanpay;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import payment.api.tx.TxBaseRequest;

/**
 * 
*  @ClassName: Tx2814Request 
*  @Description: 反扫支付请求类
*/ 

public class Tx2814Request extends TxBaseRequest {

    /**
     * Until set, each String field is null and amount is 0. process() still emits an element for
     * each one.
     */
    private String institutionID;
    private String paymentNo;
    private String paymentWay;
    private long amount;
    private String limitPay;
    private String splitType;
    private String settlementFlag;
    private String expirePeriod;
    private String subject;
    private String goods;
    private String operatorID;
    private String storeID;
    private String terminalID;
    private String goodsTag;
    private String remark;

    public Tx2814Request() {
        // This value is written into Head/TxCode by process().
        this.txCode="2814";
    }

    /**
     * Each call builds a new document from the current field values.
     */
    @Override
    public void process() throws Exception {
        //创建一个新的dom节点解析器工厂
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        //由工厂创建一个dom解析器
        DocumentBuilder db = dbf.newDocumentBuilder();
        //由解析器创建一个空的xml文档
        Document doc = db.newDocument();
        //创建根节点request
        Element Request = doc.createElement("Request");
        //创建一级节点Head和Body
        Element Head = doc.createElement("Head");
        // createElement only makes a detached node. A node reaches the output only through the
        // matching appendChild below.
        Element Body = doc.createElement("Body");
        //创建二级节点TxCode
        Element TxCode = doc.createElement("TxCode");
        //创建二级节点InstitutionID
        Element InstitutionID = doc.createElement("InstitutionID");
        //创建二级节点PaymentNo
        Element PaymentNo = doc.createElement("PaymentNo");
        //创建二级节点PaymentWay
        Element PaymentWay = doc.createElement("PaymentWay");
        //创建二级节点Amount
        Element Amount = doc.createElement("Amount");

        // LimitPay is appended straight after Amount, making it the fifth child of Body:
        // InstitutionID, PaymentNo, PaymentWay, Amount, LimitPay. Tx2813Request places it last.
        Element LimitPay = doc.createElement("LimitPay");

        //创建二级节点SplitType
        Element SplitType = doc.createElement("SplitType");
        //创建二级节点SettlementFlag
        Element SettlementFlag = doc.createElement("SettlementFlag");
        //创建二级节点ExpirePeriod
        Element ExpirePeriod = doc.createElement("ExpirePeriod");
        //创建二级节点Subject
        Element Subject = doc.createElement("Subject");
        //创建二级节点Goods
        Element Goods = doc.createElement("Goods");
        //创建二级节点OperatorID
        Element OperatorID = doc.createElement("OperatorID");
        //创建二级节点StoreID
        Element StoreID = doc.createElement("StoreID");
        //创建二级节点TerminalID
        Element TerminalID = doc.createElement("TerminalID");
        //创建二级节点GoodsTag
        Element GoodsTag = doc.createElement("GoodsTag");
        //创建二级节点Remark
        Element Remark = doc.createElement("Remark");


        //设置版本属性
        Request.setAttribute("version","2.0");
        //添加根节点
        doc.appendChild(Request);
        // Children serialize in append order. Head therefore precedes Body, and the Body fields
        // follow the order of these calls.
        Request.appendChild(Head);
        //添加二级节点TxCode
        Head.appendChild(TxCode);
        //添加一级节点Body
        Request.appendChild(Body);
        //添加二级节点InstitutionID
        Body.appendChild(InstitutionID);
        //添加二级节点PaymentNo
        Body.appendChild(PaymentNo);
        //添加二级节点PaymentWay
        Body.appendChild(PaymentWay);
        //添加二级节点Amount
        Body.appendChild(Amount);

        //添加二级节点LimitPay
        Body.appendChild(LimitPay);

        //添加二级节点SplitType
        Body.appendChild(SplitType);
        //添加二级节点SettlementFlag
        Body.appendChild(SettlementFlag);
        //添加二级节点ExpirePeriod
        Body.appendChild(ExpirePeriod);
        //添加二级节点Subject
        Body.appendChild(Subject);
        //添加二级节点Goods
        Body.appendChild(Goods);
        //添加二级节点OperatorID
        Body.appendChild(OperatorID);
        //添加二级节点StoreID
        Body.appendChild(StoreID);
        //添加二级节点 TerminalID
        Body.appendChild(TerminalID);
        //添加二级节点GoodsTag
        Body.appendChild(GoodsTag);
        //添加二级节点Remark
        Body.appendChild(Remark);


        //给txCode赋值
        TxCode.setTextContent(this.txCode);
        //给InstitutionID赋值
        InstitutionID.setTextContent(this.institutionID);
        //给PaymentNo赋值
        PaymentNo.setTextContent(this.paymentNo);
        //给PaymentWay赋值
        PaymentWay.setTextContent(this.paymentWay);
        //给Amount赋值
        Amount.setTextContent(String.valueOf(this.amount));

        // Per DOM, setTextContent(null) removes all text. A null limitPay, like any unset String
        // field here, is still sent as an empty element.
        LimitPay.setTextContent(this.limitPay);

        //给SplitType赋值
        SplitType.setTextContent(this.splitType);
        //给SettlementFlag赋值
        SettlementFlag.setTextContent(this.settlementFlag);
        //给ExpirePeriod赋值
        ExpirePeriod.setTextContent(this.expirePeriod);
        //给Subject赋值
        Subject.setTextContent(this.subject);
        //给Goods赋值
        Goods.setTextContent(this.goods);
        //给OperatorID赋值
        OperatorID.setTextContent(this.operatorID);
        //给StoreID赋值
        StoreID.setTextContent(this.storeID);
        //给TerminalID赋值
        TerminalID.setTextContent(this.terminalID);
        //给GoodsTag赋值
        GoodsTag.setTextContent(this.goodsTag);
        //给Remark赋值
        Remark.setTextContent(this.remark);


        // Runs last so that postProcess receives the document with every element attached and
        // filled.
        super.postProcess(doc);

    }

    /**
     * @return the institutionID
     */
    public String getInstitutionID() {
        return institutionID;
    }

    /**
     * @param institutionID the institutionID to set
     */
    public void setInstitutionID(String institutionID) {
        this.institutionID = institutionID;
    }


    /**
     * @return the paymentNo
     */
    public String getPaymentNo() {
        return paymentNo;
    }

    /**
     * @param paymentNo
     *            the paymentNo to set
     */
    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    /**
     * @return the paymentWay
     */
    public String getPaymentWay() {
        return paymentWay;
    }

    /**
     * @param paymentWay
     *            the paymentWay to set
     */
    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    /**
     * @return the amount
     */
    public long getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(long amount) {
        // The value is written as decimal text by process(). If this is never called, the request
        // carries 0.
        this.amount = amount;
    }

    /**
     * @return the splitType
     */
    public String getSplitType() {
        return splitType;
    }

    /**
     * @param splitType
     *            the splitType to set
     */
    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    /**
     * @return the settlementFlag
     */
    public String getSettlementFlag() {
        return settlementFlag;
    }

    /**
     * @param settlementFlag the settlementFlag to set
     */
    public void setSettlementFlag(String settlementFlag) {
        this.settlementFlag = settlementFlag;
    }

    /**
     * @return the expirePeriod
     */
    public String getExpirePeriod() {
        return expirePeriod;
    }

    /**
     * @param expirePeriod the expirePeriod to set
     */
    public void setExpirePeriod(String expirePeriod) {
        this.expirePeriod = expirePeriod;
    }

    /**
     * @return the subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @param subject the subject to set
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * @return the goods
     */
    public String getGoods() {
        return goods;
    }

    /**
     * @param goods the goods to set
     */
    public void setGoods(String goods) {
        this.goods = goods;
    }

    /**
     * @return the operatorID
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * @param operatorID
     *            the operatorID to set
     */
    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    /**
     * @return the storeID
     */
    public String getStoreID() {
        return storeID;
    }

    /**
     * @param storeID
     *            the storeID to set
     */
    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    /**
     * @return the terminalID
     */
    public String getTerminalID() {
        return terminalID;
    }

    /**
     * @param terminalID the terminalID to set
     */
    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    /**
     * @return the goodsTag
     */
    public String getGoodsTag() {
        return goodsTag;
    }

    /**
     * @param goodsTag the goodsTag to set
     */
    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLimitPay() {
        return limitPay;
    }

    /**
     * The value lands in the LimitPay element, placed directly after Amount in Body.
     */
    public void setLimitPay(String limitPay) {
        this.limitPay = limitPay;
    }
}
