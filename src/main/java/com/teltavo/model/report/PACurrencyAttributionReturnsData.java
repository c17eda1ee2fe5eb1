/*
 * Carries one currency's figures for the currency attribution (returns) section, whose list holds
 * these rows. Apart from the currency string, every value is a boxed Double. They are grouped in
 * portfolio, benchmark and active triples: currency, stock and cash weights, currency excess
 * returns, XProduct values, and base and local currency excess returns. exchangeRateReturn and
 * riskFreeRate are single values. The class only stores and returns what its setters receive.
 */
package com.teltavo.model.report;

/**
 * One currency's row of the PA currency attribution (returns) section.
 */
public class PACurrencyAttributionReturnsData {
  /**
   * Identifies the row, but nothing here enforces uniqueness, so the owning list can hold two rows
   * with the same currency, and a null currency is stored as is.
   */
  private String currency;
  /**
   * Every figure starts null and stays null until its setter runs, so null means unset, not zero.
   * Active values are stored on their own, never derived here from the portfolio and benchmark
   * ones, so changing one side leaves them as they were.
   */
  private Double portfolioCurrencyWeight, portfolioStockWeight, portfolioCashWeight, benchmarkCurrencyWeight,
      benchmarkStockWeight, benchmarkCashWeight, activeCurrencyWeight, activeStockWeight, activeCashWeight,
      exchangeRateReturn, riskFreeRate, portfolioCurrencyExcessReturn, benchmarkCurrencyExcessReturn,
      activeCurrencyExcessReturn, portfolioXProduct, benchmarkXProduct, activeXProduct,
      portfolioBaseCurrencyExcessReturn, benchmarkBaseCurrencyExcessReturn, activeBaseCurrencyExcessReturn,
      portfolioLocalCurrencyExcessReturn, benchmarkLocalCurrencyExcessReturn, activeLocalCurrencyExcessReturn;

  public String getCurrency() { return currency; }
  public void setCurrency(String currency) { this.currency = currency; }
  /**
   * Weight getters return the stored Double reference, so a caller doing arithmetic must check for
   * null first, because unboxing null throws NullPointerException.
   */
  public Double getPortfolioCurrencyWeight() { return portfolioCurrencyWeight; }
  public void setPortfolioCurrencyWeight(Double portfolioCurrencyWeight) { this.portfolioCurrencyWeight = portfolioCurrencyWeight; }
  public Double getPortfolioStockWeight() { return portfolioStockWeight; }
  public void setPortfolioStockWeight(Double portfolioStockWeight) { this.portfolioStockWeight = portfolioStockWeight; }
  public Double getPortfolioCashWeight() { return portfolioCashWeight; }
  public void setPortfolioCashWeight(Double portfolioCashWeight) { this.portfolioCashWeight = portfolioCashWeight; }
  /**
   * The benchmark and active weight accessors repeat the portfolio trio in the same currency,
   * stock, cash order, so a new weight kind would need a field and accessor pair on each of the
   * three sides.
   */
  public Double getBenchmarkCurrencyWeight() { return benchmarkCurrencyWeight; }
  public void setBenchmarkCurrencyWeight(Double benchmarkCurrencyWeight) { this.benchmarkCurrencyWeight = benchmarkCurrencyWeight; }
  public Double getBenchmarkStockWeight() { return benchmarkStockWeight; }
  public void setBenchmarkStockWeight(Double benchmarkStockWeight) { this.benchmarkStockWeight = benchmarkStockWeight; }
  public Double getBenchmarkCashWeight() { return benchmarkCashWeight; }
  public void setBenchmarkCashWeight(Double benchmarkCashWeight) { this.benchmarkCashWeight = benchmarkCashWeight; }
  public Double getActiveCurrencyWeight() { return activeCurrencyWeight; }
  public void setActiveCurrencyWeight(Double activeCurrencyWeight) { this.activeCurrencyWeight = activeCurrencyWeight; }
  public Double getActiveStockWeight() { return activeStockWeight; }
  public void setActiveStockWeight(Double activeStockWeight) { this.activeStockWeight = activeStockWeight; }
  public Double getActiveCashWeight() { return activeCashWeight; }
  public void setActiveCashWeight(Double activeCashWeight) { this.activeCashWeight = activeCashWeight; }
  /**
   * exchangeRateReturn and riskFreeRate hold one value per row, with no portfolio, benchmark or
   * active split.
   */
  public Double getExchangeRateReturn() { return exchangeRateReturn; }
  public void setExchangeRateReturn(Double exchangeRateReturn) { this.exchangeRateReturn = exchangeRateReturn; }
  public Double getRiskFreeRate() { return riskFreeRate; }
  public void setRiskFreeRate(Double riskFreeRate) { this.riskFreeRate = riskFreeRate; }
  /**
   * The excess returns come in three families (currency, base currency, local currency), each a
   * portfolio, benchmark and active triple, and the class does not relate the families to each
   * other.
   */
  public Double getPortfolioCurrencyExcessReturn() { return portfolioCurrencyExcessReturn; }
  public void setPortfolioCurrencyExcessReturn(Double portfolioCurrencyExcessReturn) { this.portfolioCurrencyExcessReturn = portfolioCurrencyExcessReturn; }
  public Double getBenchmarkCurrencyExcessReturn() { return benchmarkCurrencyExcessReturn; }
  public void setBenchmarkCurrencyExcessReturn(Double benchmarkCurrencyExcessReturn) { this.benchmarkCurrencyExcessReturn = benchmarkCurrencyExcessReturn; }
  public Double getActiveCurrencyExcessReturn() { return activeCurrencyExcessReturn; }
  public void setActiveCurrencyExcessReturn(Double activeCurrencyExcessReturn) { this.activeCurrencyExcessReturn = activeCurrencyExcessReturn; }
  /**
   * The XProduct triple follows the same portfolio, benchmark, active pattern and is stored
   * without any check or conversion.
   */
  public Double getPortfolioXProduct() { return portfolioXProduct; }
  public void setPortfolioXProduct(Double portfolioXProduct) { this.portfolioXProduct = portfolioXProduct; }
  public Double getBenchmarkXProduct() { return benchmarkXProduct; }
  public void setBenchmarkXProduct(Double benchmarkXProduct) { this.benchmarkXProduct = benchmarkXProduct; }
  public Double getActiveXProduct() { return activeXProduct; }
  public void setActiveXProduct(Double activeXProduct) { this.activeXProduct = activeXProduct; }
  public Double getPortfolioBaseCurrencyExcessReturn() { return portfolioBaseCurrencyExcessReturn; }
  public void setPortfolioBaseCurrencyExcessReturn(Double portfolioBaseCurrencyExcessReturn) { this.portfolioBaseCurrencyExcessReturn = portfolioBaseCurrencyExcessReturn; }
  public Double getBenchmarkBaseCurrencyExcessReturn() { return benchmarkBaseCurrencyExcessReturn; }
  public void setBenchmarkBaseCurrencyExcessReturn(Double benchmarkBaseCurrencyExcessReturn) { this.benchmarkBaseCurrencyExcessReturn = benchmarkBaseCurrencyExcessReturn; }
  public Double getActiveBaseCurrencyExcessReturn() { return activeBaseCurrencyExcessReturn; }
  public void setActiveBaseCurrencyExcessReturn(Double activeBaseCurrencyExcessReturn) { this.activeBaseCurrencyExcessReturn = activeBaseCurrencyExcessReturn; }
  /**
   * The setters overwrite silently, so when a row is filled twice the last call wins.
   */
  public Double getPortfolioLocalCurrencyExcessReturn() { return portfolioLocalCurrencyExcessReturn; }
  public void setPortfolioLocalCurrencyExcessReturn(Double portfolioLocalCurrencyExcessReturn) { this.portfolioLocalCurrencyExcessReturn = portfolioLocalCurrencyExcessReturn; }
  public Double getBenchmarkLocalCurrencyExcessReturn() { return benchmarkLocalCurrencyExcessReturn; }
  public void setBenchmarkLocalCurrencyExcessReturn(Double benchmarkLocalCurrencyExcessReturn) { this.benchmarkLocalCurrencyExcessReturn = benchmarkLocalCurrencyExcessReturn; }
  /**
   * Passing null clears a figure back to its unset state.
   */
  public Double getActiveLocalCurrencyExcessReturn() { return activeLocalCurrencyExcessReturn; }
  public void setActiveLocalCurrencyExcessReturn(Double activeLocalCurrencyExcessReturn) { this.activeLocalCurrencyExcessReturn = activeLocalCurrencyExcessReturn; }
}
