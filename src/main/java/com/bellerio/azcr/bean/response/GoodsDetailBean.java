/*
 * Groups two lists, GoodsData and ServiceData. Each element type holds a name, an int Quantity and
 * a BaseTypeName. The two nested classes have identical fields but are separate types, so elements
 * of one list cannot go into the other without copying.
 */
package com.bellerio.azcr.bean.response;

import java.util.List;

public class GoodsDetailBean {

  /**
   * Both lists stay null until set, so callers must handle null as well as an empty list.
   */
  private List<GoodsDataBean> GoodsData;
  private List<ServiceDataBean> ServiceData;

  public List<GoodsDataBean> getGoodsData() {
    return GoodsData;
  }

  public void setGoodsData(List<GoodsDataBean> GoodsData) {
    this.GoodsData = GoodsData;
  }

  public List<ServiceDataBean> getServiceData() {
    return ServiceData;
  }

  public void setServiceData(List<ServiceDataBean> ServiceData) {
    this.ServiceData = ServiceData;
  }

  @Override
  public String toString() {
    // The nested classes do not override toString, so list elements print as ClassName@hash rather
    // than as their fields.
    return "GoodsDetailBean{"
        + "GoodsData="
        + GoodsData
        + ", ServiceData="
        + ServiceData
        + '}';
  }

  public static class ServiceDataBean {

    private String GoodsName;
    /**
     * Defaults to 0 when never set, and nothing stops it from being negative.
     */
    private int Quantity;
    private String BaseTypeName;

    public String getGoodsName() {
      return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
      this.GoodsName = GoodsName;
    }

    public int getQuantity() {
      return Quantity;
    }

    public void setQuantity(int Quantity) {
      this.Quantity = Quantity;
    }

    public String getBaseTypeName() {
      return BaseTypeName;
    }

    public void setBaseTypeName(String BaseTypeName) {
      this.BaseTypeName = BaseTypeName;
    }
  }

  public static class GoodsDataBean {

    private String GoodsName;
    private int Quantity;
    private String BaseTypeName;

    public String getGoodsName() {
      return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
      this.GoodsName = GoodsName;
    }

    public int getQuantity() {
      return Quantity;
    }

    public void setQuantity(int Quantity) {
      this.Quantity = Quantity;
    }

    public String getBaseTypeName() {
      return BaseTypeName;
    }

    public void setBaseTypeName(String BaseTypeName) {
      this.BaseTypeName = BaseTypeName;
    }
  }
}
