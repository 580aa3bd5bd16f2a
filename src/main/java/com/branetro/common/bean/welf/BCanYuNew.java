/*
 * Holds a list of BCanYuNewChild entries plus recordId and dataTotal, all as public fields.
 */
package com.branetro.common.bean.welf;

import java.io.Serializable;
import java.util.List;

public class BCanYuNew implements Serializable {
    public List<BCanYuNewChild> data;
    public int recordId;
    public int dataTotal;
}
