/*
 * Builds the XML request for transaction code 2813 from values stored through setters. process
 * creates a new DOM document on each call, with a Request root carrying version 2.0, a Head
 * holding only TxCode, and a Body holding seventeen elements in a fixed order ending with
 * LimitPay. Every element is created and attached whether or not its field was set, and the
 * finished document is passed to the inherited postProcess. Setters must be called before process,
 * since process reads the fields only at that moment.
 */
package payment.api.tx.scanpay;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import payment.api.tx.TxBaseRequest;

public class Tx2813Request extends TxBaseRequest {

    /**
     * Each String field here is written unchanged as the text of the Body element with the
     * capitalized name. A field left null still produces that element, only empty, because DOM
     * setTextContent with null just removes the element's children.
     */
    private String institutionID;
    private String paymentNo;
    private String paymentWay;
    /**
     * A primitive long, so it is never null: when unset it is written as "0", and 1500 is written
     * as "1500". No range check or unit change happens before it is sent.
     */
    private long amount;
    private String splitType;
    private String settlementFlag;
    private String expirePeriod;
    private String subject;
    private String goods;
    private String operatorID;
    private String storeID;
    private String terminalID;
    private String userID;
    private String goodsTag;
    private String remark;
    private String miniAppFlag;
    private String limitPay;

    public Tx2813Request() {
        // txCode is the inherited field that process later writes into Head/TxCode, so each
        // instance sends 2813 unless that field is changed.
        this.txCode = "2813";
    }

    /**
     * A fresh factory, builder and document are made on every call, so calling process again after
     * changing a setter builds a new document with the new values.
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
        // createElement only binds each element to doc. None is part of the tree until it is
        // appended below, and the order of appending, not the order of creation, fixes its
        // position.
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
        //创建二级节点UserID
        Element UserID = doc.createElement("UserID");
        //创建二级节点GoodsTag
        Element GoodsTag = doc.createElement("GoodsTag");
        //创建二级节点Remark
        Element Remark = doc.createElement("Remark");
        //创建二级节点MiniAppFlag
        Element MiniAppFlag = doc.createElement("MiniAppFlag");

        Element LimitPay = doc.createElement("LimitPay");



        //设置版本属性
        Request.setAttribute("version","2.0");
        //添加根节点
        doc.appendChild(Request);
        // Head is appended before Body, so it comes first under Request in document order.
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
        //添加二级节点UserID
        Body.appendChild(UserID);
        //添加二级节点GoodsTag
        Body.appendChild(GoodsTag);
        //添加二级节点Remark
        Body.appendChild(Remark);
        //添加二级节点MiniAppFlag
        Body.appendChild(MiniAppFlag);

        // LimitPay becomes the last Body child, after MiniAppFlag; moving any appendChild call
        // here reorders the elements in the document.
        Body.appendChild(LimitPay);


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
        //给UserID赋值
        UserID.setTextContent(this.userID);
        //给GoodsTag赋值
        GoodsTag.setTextContent(this.goodsTag);
        //给Remark赋值
        Remark.setTextContent(this.remark);
        //给MiniAppFlag赋值
        MiniAppFlag.setTextContent(this.miniAppFlag);

        // Text is set only after the whole tree is attached. setTextContent also works on detached
        // elements, so DOM itself does not require this order.
        LimitPay.setTextContent(this.limitPay);

        // Must stay the last step: the base class receives the document here, after every element
        // and its text are in place, and what happens to it next is decided in TxBaseRequest.
        super.postProcess(doc);
    }

    public String getInstitutionID() {
        return institutionID;
    }

    /**
     * Setters only store values. Nothing reaches XML until process runs, and a value set after
     * that is absent from the document already built.
     */
    public void setInstitutionID(String institutionID) {
        this.institutionID = institutionID;
    }

    public String getPaymentNo() {
        return paymentNo;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public String getPaymentWay() {
        return paymentWay;
    }

    public void setPaymentWay(String paymentWay) {
        this.paymentWay = paymentWay;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * No check is made, so a negative amount such as -5 is written as "-5".
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getSplitType() {
        return splitType;
    }

    public void setSplitType(String splitType) {
        this.splitType = splitType;
    }

    public String getSettlementFlag() {
        return settlementFlag;
    }

    public void setSettlementFlag(String settlementFlag) {
        this.settlementFlag = settlementFlag;
    }

    public String getExpirePeriod() {
        return expirePeriod;
    }

    public void setExpirePeriod(String expirePeriod) {
        this.expirePeriod = expirePeriod;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getOperatorID() {
        return operatorID;
    }

    public void setOperatorID(String operatorID) {
        this.operatorID = operatorID;
    }

    public String getStoreID() {
        return storeID;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLimitPay() {
        return limitPay;
    }

    public void setLimitPay(String limitPay) {
        this.limitPay = limitPay;
    }

    public String getMiniAppFlag() {
        return miniAppFlag;
    }

    public void setMiniAppFlag(String miniAppFlag) {
        this.miniAppFlag = miniAppFlag;
    }
}
