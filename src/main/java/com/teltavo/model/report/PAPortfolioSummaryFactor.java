package com.teltavo.model.report;

/**
 * PA portfolio summary of a report with a risk model: the returns summary plus the trading effect
 * statistics and the portfolio results decomposition tree (null when there is none).
 */
public class PAPortfolioSummaryFactor extends PAPortfolioSummaryReturns {
  private Double tradingEffectIR, tradingEffectRisk, tradingEffectTstat;
  private PAPortResultsDecompFactor portResultsDecompFactor;

  public Double getTradingEffectIR() { return tradingEffectIR; }
  public void setTradingEffectIR(Double tradingEffectIR) { this.tradingEffectIR = tradingEffectIR; }
  public Double getTradingEffectRisk() { return tradingEffectRisk; }
  public void setTradingEffectRisk(Double tradingEffectRisk) { this.tradingEffectRisk = tradingEffectRisk; }
  public Double getTradingEffectTstat() { return tradingEffectTstat; }
  public void setTradingEffectTstat(Double tradingEffectTstat) { this.tradingEffectTstat = tradingEffectTstat; }
  public PAPortResultsDecompFactor getPortResultsDecompFactor() { return portResultsDecompFactor; }
  public void setPortResultsDecompFactor(PAPortResultsDecompFactor portResultsDecompFactor) { this.portResultsDecompFactor = portResultsDecompFactor; }
}
