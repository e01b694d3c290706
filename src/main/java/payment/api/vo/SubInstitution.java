/*
 * A mutable bean: setTxList stores the list reference itself and getTxList hands back that same
 * list, so changes made through either side are shared, and a list never set reads as null.
 */
package payment.api.vo;

import java.util.ArrayList;

/**
 * Holder for one sub-institution's transactions in a statement.
 */
public class SubInstitution {

    private String subInstitutionID;
    private ArrayList<Tx> txList;

    public String getSubInstitutionID() {
        return subInstitutionID;
    }

    public void setSubInstitutionID(String subInstitutionID) {
        this.subInstitutionID = subInstitutionID;
    }

    public ArrayList<Tx> getTxList() {
        return txList;
    }

    public void setTxList(ArrayList<Tx> txList) {
        this.txList = txList;
    }
}
