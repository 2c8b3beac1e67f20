/*
 * Serializable result of the readyCharge request, which ScanFragment parses with Gson and passes
 * on in a Bundle. The money fields are strings that the fragment divides by 100.
 */
package com.example.nzkjcdz.ui.scan.bean;

import java.io.Serializable;
import java.util.List;

public class ScanInfo1 implements Serializable {

    public List<String> gunNos;
    public String remindValue;
    public String availableCredit;
    public List<Sccounts> accounts;
    public String failReason;


    public class Sccounts implements Serializable{
        public String type;
        public String account;
        public String accountId;
        public String balance;
        public boolean isChecked;
    }

}
