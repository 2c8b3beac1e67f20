/*
 * Result holder for the account-list queries. failReason is an int result field, and accounts
 * holds one string-valued entry per account.
 */
package com.example.nzkjcdz.ui.money.bean;

import java.io.Serializable;
import java.util.List;

/**
 * queryAccountTwo / queryAccount 返回的账户列表
 */
public class AccountInfo implements Serializable {

    public int failReason;
    public String accblance;
    public List<Accounts> accounts;

    public class Accounts implements Serializable {
        public String accountId;
        public String account;
        public String type;
        public String balance;
    }
}
