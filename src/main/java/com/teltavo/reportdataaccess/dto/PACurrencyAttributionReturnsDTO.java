/*
 * Holds one currency's attribution figures as a flat set of boxed values, each with a plain getter
 * and setter. Weights and several excess-return measures come as portfolio, benchmark and active
 * triples, alongside a single exchange-rate return and a risk-free rate. Nothing is computed or
 * checked: a getter returns exactly what its setter last stored, or null if the setter never ran.
 */
package com.teltavo.reportdataaccess.dto;

/**
 * One currency row of a PA report's currency attribution returns.
 */
public class PACurrencyAttributionReturnsDTO {
  private Integer reportDataId;
  /**
   * Currency key of the row, stored as given; no format, case or emptiness check is applied.
   */
  private String currency;
  /**
   * Every figure is a Double wrapper, so a missing value stays null rather than 0.0, and unboxing
   * it into a double throws NullPointerException. The active values are separate fields, not
   * derived ones. Setting portfolioCurrencyWeight to 0.30 and benchmarkCurrencyWeight to 0.25
   * leaves activeCurrencyWeight untouched, so the 0.05 difference has to be set explicitly.
   */
  private Double portfolioCurrencyWeight, portfolioStockWeight, portfolioCashWeight, benchmarkCurrencyWeight,
      benchmarkStockWeight, benchmarkCashWeight, activeCurrencyWeight, activeStockWeight, activeCashWeight,
      exchangeRateReturn, riskFreeRate, portfolioCurrencyExcessReturn, benchmarkCurrencyExcessReturn,
      activeCurrencyExcessReturn, portfolioXProduct, benchmarkXProduct, activeXProduct,
      portfolioBaseCurrencyExcessReturn, benchmarkBaseCurrencyExcessReturn, activeBaseCurrencyExcessReturn,
      portfolioLocalCurrencyExcessReturn, benchmarkLocalCurrencyExcessReturn,
      activeLocalCurrencyExcessReturn;

  public void setReportDataId(Integer v) { reportDataId = v; }
  public String getCurrency() { return currency; }
  public void setCurrency(String v) { currency = v; }
  /**
   * Currency, stock and cash weights each have a portfolio, benchmark and active value, and every
   * one of the nine is set on its own.
   */
  public Double getPortfolioCurrencyWeight() { return portfolioCurrencyWeight; }
  public void setPortfolioCurrencyWeight(Double v) { portfolioCurrencyWeight = v; }
  public Double getPortfolioStockWeight() { return portfolioStockWeight; }
  public void setPortfolioStockWeight(Double v) { portfolioStockWeight = v; }
  public Double getPortfolioCashWeight() { return portfolioCashWeight; }
  public void setPortfolioCashWeight(Double v) { portfolioCashWeight = v; }
  public Double getBenchmarkCurrencyWeight() { return benchmarkCurrencyWeight; }
  public void setBenchmarkCurrencyWeight(Double v) { benchmarkCurrencyWeight = v; }
  public Double getBenchmarkStockWeight() { return benchmarkStockWeight; }
  public void setBenchmarkStockWeight(Double v) { benchmarkStockWeight = v; }
  public Double getBenchmarkCashWeight() { return benchmarkCashWeight; }
  public void setBenchmarkCashWeight(Double v) { benchmarkCashWeight = v; }
  public Double getActiveCurrencyWeight() { return activeCurrencyWeight; }
  public void setActiveCurrencyWeight(Double v) { activeCurrencyWeight = v; }
  public Double getActiveStockWeight() { return activeStockWeight; }
  public void setActiveStockWeight(Double v) { activeStockWeight = v; }
  public Double getActiveCashWeight() { return activeCashWeight; }
  public void setActiveCashWeight(Double v) { activeCashWeight = v; }
  /**
   * These two rates have no portfolio, benchmark or active split; each is a single value for the
   * row.
   */
  public Double getExchangeRateReturn() { return exchangeRateReturn; }
  public void setExchangeRateReturn(Double v) { exchangeRateReturn = v; }
  public Double getRiskFreeRate() { return riskFreeRate; }
  public void setRiskFreeRate(Double v) { riskFreeRate = v; }
  /**
   * Currency excess returns form a triple. As with the weights, changing the portfolio or
   * benchmark value does not update the active one.
   */
  public Double getPortfolioCurrencyExcessReturn() { return portfolioCurrencyExcessReturn; }
  public void setPortfolioCurrencyExcessReturn(Double v) { portfolioCurrencyExcessReturn = v; }
  public Double getBenchmarkCurrencyExcessReturn() { return benchmarkCurrencyExcessReturn; }
  public void setBenchmarkCurrencyExcessReturn(Double v) { benchmarkCurrencyExcessReturn = v; }
  public Double getActiveCurrencyExcessReturn() { return activeCurrencyExcessReturn; }
  public void setActiveCurrencyExcessReturn(Double v) { activeCurrencyExcessReturn = v; }
  /**
   * Cross-product figures are stored as given; no multiplication happens in this class.
   */
  public Double getPortfolioXProduct() { return portfolioXProduct; }
  public void setPortfolioXProduct(Double v) { portfolioXProduct = v; }
  public Double getBenchmarkXProduct() { return benchmarkXProduct; }
  public void setBenchmarkXProduct(Double v) { benchmarkXProduct = v; }
  public Double getActiveXProduct() { return activeXProduct; }
  public void setActiveXProduct(Double v) { activeXProduct = v; }
  /**
   * Base-currency and local-currency excess returns are independent triples. Setting one never
   * changes the other, even for the same side.
   */
  public Double getPortfolioBaseCurrencyExcessReturn() { return portfolioBaseCurrencyExcessReturn; }
  public void setPortfolioBaseCurrencyExcessReturn(Double v) { portfolioBaseCurrencyExcessReturn = v; }
  public Double getBenchmarkBaseCurrencyExcessReturn() { return benchmarkBaseCurrencyExcessReturn; }
  public void setBenchmarkBaseCurrencyExcessReturn(Double v) { benchmarkBaseCurrencyExcessReturn = v; }
  public Double getActiveBaseCurrencyExcessReturn() { return activeBaseCurrencyExcessReturn; }
  public void setActiveBaseCurrencyExcessReturn(Double v) { activeBaseCurrencyExcessReturn = v; }
  public Double getPortfolioLocalCurrencyExcessReturn() { return portfolioLocalCurrencyExcessReturn; }
  public void setPortfolioLocalCurrencyExcessReturn(Double v) { portfolioLocalCurrencyExcessReturn = v; }
  public Double getBenchmarkLocalCurrencyExcessReturn() { return benchmarkLocalCurrencyExcessReturn; }
  public void setBenchmarkLocalCurrencyExcessReturn(Double v) { benchmarkLocalCurrencyExcessReturn = v; }
  public Double getActiveLocalCurrencyExcessReturn() { return activeLocalCurrencyExcessReturn; }
  public void setActiveLocalCurrencyExcessReturn(Double v) { activeLocalCurrencyExcessReturn = v; }
}
