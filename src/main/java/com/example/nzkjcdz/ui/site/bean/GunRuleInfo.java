/*
 * Gson parses the gun fee-rule reply into this shape in CostDetailFragment: status, msg, and
 * data.fee_rule holding fix and unfix lists of unit/name/value strings. A new instance starts with
 * data, fee_rule and both lists already created.
 */
package com.example.nzkjcdz.ui.site.bean;

import java.util.ArrayList;

public class GunRuleInfo {
   public int status;
   public String msg;
   public Data data = new Data();
   public class Data{
      public Fee_rule fee_rule = new Fee_rule();
   }

   public class Fee_rule{
      public ArrayList<Fix> fix = new ArrayList<>();
      public ArrayList<Unfix> unfix = new ArrayList<>();
   }

   public class Fix{
      public String unit;
      public String name;
      public String value;
   }

   public class Unfix{
      public String unit;
      public String name;
      public String value;
   }
}
