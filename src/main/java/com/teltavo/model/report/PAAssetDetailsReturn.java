package com.teltavo.model.report;

import java.util.ArrayList;
import java.util.List;

/**
 * PA asset details (returns) section: its rows in report order; getData() is never null.
 */
public class PAAssetDetailsReturn {
  private List<PAAssetDetailsReturnData> data = new ArrayList<>();

  public List<PAAssetDetailsReturnData> getData() { return data; }
  public void setData(List<PAAssetDetailsReturnData> data) { this.data = data != null ? data : new ArrayList<>(); }
}
