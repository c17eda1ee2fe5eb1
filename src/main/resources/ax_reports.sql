-- Reports schema (PostgreSQL). Every report table refers to report_parameters ON DELETE CASCADE, so deleting a
-- report_parameters row deletes the whole report.
CREATE TABLE report_parameters (
  report_data_id serial PRIMARY KEY,
  asset_identifier_id varchar, base_currency_code varchar, benchmark_id varchar, benchmark_description varchar,
  classification_id varchar, classification_description varchar, sampling_frequency varchar,
  reporting_frequency varchar, long_or_short varchar, market_portfolio_id varchar, portfolio_id varchar,
  portfolio_description varchar, price_attribute_id varchar, returns_attribute_id varchar, return_scaling varchar,
  risk_scaling varchar, risk_model_id varchar, risk_model_description varchar, risk_type varchar,
  alpha_attribute_id varchar, returns_strategy_name varchar, risk_model_type varchar, task_name varchar,
  risk_model_focus varchar,
  bayesian_half_life integer, classification_levels integer, number_of_data_roll_forward_days integer,
  number_of_top_bottom_assets integer, num_regression_periods integer,
  long_term_market_return double precision, var_probability_level double precision,
  alpha_factor_volatility double precision, cut_off_regression_p_value double precision,
  include_cash boolean NOT NULL, include_interaction_effect boolean NOT NULL, compute_market_timing boolean NOT NULL,
  report_currency_effect boolean NOT NULL, include_asset_details boolean NOT NULL,
  include_asset_style_details boolean NOT NULL,
  composite_aware boolean, use_portfolio_description boolean, use_user_returns boolean, separate_long_short boolean,
  start_date date, end_date date, report_date_time timestamp DEFAULT now()
);

CREATE TABLE report_parameter_names (
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  portfolio_name varchar, benchmark_name varchar, risk_model_name varchar, classification_name varchar,
  price_attribute_name varchar, returns_attribute_name varchar, market_portfolio_name varchar,
  asset_identifier_name varchar, alpha_attribute_name varchar
);
CREATE INDEX ON report_parameter_names (report_data_id);

CREATE TABLE entity_type (id serial PRIMARY KEY, name varchar NOT NULL UNIQUE);
INSERT INTO entity_type (name) VALUES ('PORTFOLIO'), ('BENCHMARK'), ('RISK_MODEL'), ('CLASSIFICATION');

CREATE TABLE entity_description (
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  name varchar, description varchar, entity_type_id integer REFERENCES entity_type(id)
);
CREATE INDEX ON entity_description (report_data_id);

CREATE TABLE classification_level_parameters (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  classification_name varchar, classification_level varchar, classification_level_clean_name varchar,
  classification_tags varchar, additional_classification_level boolean NOT NULL
);
CREATE INDEX ON classification_level_parameters (report_data_id);

CREATE TABLE characteristic_format (id serial PRIMARY KEY, name varchar NOT NULL UNIQUE);
INSERT INTO characteristic_format (name) VALUES ('NUMBER'), ('PERCENT'), ('CURRENCY');

CREATE TABLE characteristics (
  characteristic_id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  attribute_name varchar, label varchar, format_id integer REFERENCES characteristic_format(id),
  aggregation_method varchar, filter varchar, winsorized boolean, long_only boolean
);
CREATE INDEX ON characteristics (report_data_id);

CREATE TABLE stress_testing_parameters (
  scenario_id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  type varchar NOT NULL, scenario_name varchar, start_date date, end_date date, risk_model_name varchar,
  factor_name varchar, amount double precision
);
CREATE INDEX ON stress_testing_parameters (report_data_id);

CREATE TABLE stress_testing_summary (
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  scenario_id integer NOT NULL REFERENCES stress_testing_parameters(scenario_id) ON DELETE CASCADE,
  portfolio_return_percent double precision, portfolio_return_currency double precision,
  benchmark_return double precision
);
CREATE INDEX ON stress_testing_summary (report_data_id);

CREATE TABLE stress_testing_factor_contribution (
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  line_num integer NOT NULL, exposure double precision,
  level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar, level7 varchar,
  level8 varchar, level9 varchar, level10 varchar,
  level_name1 varchar, level_name2 varchar, level_name3 varchar, level_name4 varchar, level_name5 varchar,
  level_name6 varchar, level_name7 varchar, level_name8 varchar, level_name9 varchar, level_name10 varchar,
  scenario_id1 integer, scenario_id2 integer, scenario_id3 integer, scenario_id4 integer, scenario_id5 integer,
  scenario_id6 integer, scenario_id7 integer, scenario_id8 integer, scenario_id9 integer, scenario_id10 integer,
  scenario_id11 integer, scenario_id12 integer, scenario_id13 integer, scenario_id14 integer, scenario_id15 integer,
  scenario_id16 integer, scenario_id17 integer, scenario_id18 integer, scenario_id19 integer, scenario_id20 integer,
  contribution1 double precision, contribution2 double precision, contribution3 double precision,
  contribution4 double precision, contribution5 double precision, contribution6 double precision,
  contribution7 double precision, contribution8 double precision, contribution9 double precision,
  contribution10 double precision, contribution11 double precision, contribution12 double precision,
  contribution13 double precision, contribution14 double precision, contribution15 double precision,
  contribution16 double precision, contribution17 double precision, contribution18 double precision,
  contribution19 double precision, contribution20 double precision
);
CREATE INDEX ON stress_testing_factor_contribution (report_data_id);

-- asset_details_id is the id of the report's RA asset details row.
CREATE TABLE stress_testing_asset_contribution (
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  asset_details_id integer NOT NULL,
  scenario_id integer NOT NULL REFERENCES stress_testing_parameters(scenario_id) ON DELETE CASCADE,
  active_contribution double precision, benchmark_contribution double precision,
  portfolio_contribution double precision, asset_return double precision
);
CREATE INDEX ON stress_testing_asset_contribution (report_data_id);

CREATE TABLE schema_version (
  id serial PRIMARY KEY, version varchar NOT NULL, app_version varchar, created timestamp DEFAULT now()
);
INSERT INTO schema_version (version) VALUES ('1.0');

CREATE TABLE report_descriptor (
  id serial PRIMARY KEY, name varchar NOT NULL, report_folder varchar, template_name varchar,
  report_type varchar NOT NULL, file_name_pattern varchar, is_teltavo_report boolean, report_formats varchar,
  UNIQUE (name, report_type)
);

-- Risk Analytics (RA) tables. return_period_type, ra_factor_type and ra_factor are shared by all reports; the others
-- belong to one report and go with its report_parameters row.

CREATE TABLE return_period_type (
  period_type_id serial PRIMARY KEY,
  label varchar NOT NULL UNIQUE
);
-- one row per ReturnPeriodType constant, with its label
INSERT INTO return_period_type (label) VALUES ('1 Month'), ('3 Months'), ('Year to Date'), ('1 Year'), ('Full Period');

CREATE TABLE ra_factor_type (
  factor_type_id serial PRIMARY KEY,
  name varchar NOT NULL UNIQUE,
  description varchar
);

CREATE TABLE ra_factor (
  factor_id serial PRIMARY KEY,
  name varchar NOT NULL,
  factor_type_id integer NOT NULL REFERENCES ra_factor_type,
  UNIQUE (name, factor_type_id)
);

CREATE TABLE ra_summary (
  report_data_id integer PRIMARY KEY REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  long_count integer, short_count integer, common_assets_count integer, common_stk_count integer,
  active_r_squared double precision, active_factor_risk double precision,
  active_factor_risk_variance double precision, active_predicted_beta double precision,
  active_return_at_risk_currency double precision, active_return_at_risk_percent double precision,
  active_risk double precision, active_risk_with_alpha double precision, active_specific_risk double precision,
  active_specific_risk_variance double precision, adjusted_r_squared double precision,
  benchmark_risk double precision, cash_value_currency double precision, r_squared double precision,
  historical_beta double precision, long_short_ratio double precision, long_value_currency double precision,
  net_value double precision, predicted_beta double precision, reference_value double precision,
  short_value_currency double precision, total_factor_risk double precision,
  total_factor_risk_variance double precision, total_return_at_risk double precision, total_risk double precision,
  total_risk_with_alpha double precision, total_specific_risk double precision,
  total_specific_risk_variance double precision, total_value_at_risk double precision, active_share double precision,
  common_stk_weight double precision, expected_return double precision, transfer_coefficient double precision,
  predict_info_ratio double precision
);

CREATE TABLE ra_returns_summary (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  period_type_id integer REFERENCES return_period_type,
  portfolio_return double precision, benchmark_return double precision, active_return double precision,
  realized_risk double precision, info_ratio double precision
);
CREATE INDEX ON ra_returns_summary (report_data_id);

CREATE TABLE ra_time_series (
  period_id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  period_date date, period_start_date date, period_end_date date, period_description varchar, portfolio varchar,
  total_names_rejected integer, total_names integer, long_names integer, short_names integer,
  period_num_asset_no_return integer, common_assets_count integer, common_stk_count integer,
  reference_value double precision, long_value double precision, short_value double precision,
  net_value double precision, cash_value_curr double precision, leverage double precision,
  historical_beta double precision, predicted_beta double precision, total_predict_risk double precision,
  total_predict_risk_with_alpha double precision, specific_risk double precision, factor_risk double precision,
  benchmark_predict_risk double precision, active_historical_beta double precision,
  active_predict_beta double precision, active_predict_risk double precision,
  active_predict_risk_with_alpha double precision, active_specific_risk double precision,
  active_factor_risk double precision, period_return double precision, period_long_return double precision,
  period_short_return double precision, period_factor_return double precision,
  period_specific_return double precision, period_benchmark_return double precision,
  period_active_return double precision, period_overweight_return double precision,
  period_underweight_return double precision, period_active_factor_return double precision,
  period_active_specific_return double precision, total_factor_risk_variance double precision,
  total_specific_risk_variance double precision, active_factor_risk_variance double precision,
  active_specific_risk_variance double precision, common_stk_weight double precision, active_share double precision
);
CREATE INDEX ON ra_time_series (report_data_id);

CREATE TABLE ra_factor_time_series (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  period_id integer NOT NULL REFERENCES ra_time_series ON DELETE CASCADE,
  factor_id integer NOT NULL REFERENCES ra_factor,
  risk double precision, exposure double precision, percent_of_variance double precision,
  active_risk double precision, active_exposure double precision, active_percent_of_variance double precision
);
CREATE INDEX ON ra_factor_time_series (report_data_id);
CREATE INDEX ON ra_factor_time_series (period_id);

CREATE TABLE ra_factor_type_time_series (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  period_id integer NOT NULL REFERENCES ra_time_series ON DELETE CASCADE,
  factor_type_id integer NOT NULL REFERENCES ra_factor_type,
  risk double precision, active_risk double precision, factor_return double precision,
  active_factor_return double precision
);
CREATE INDEX ON ra_factor_type_time_series (report_data_id);
CREATE INDEX ON ra_factor_type_time_series (period_id);

CREATE TABLE ra_risk_decomposition (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar, level7 varchar,
  level8 varchar, level9 varchar, level10 varchar, factor_volatility double precision, net_exposure double precision,
  active_exposure double precision, factor_mctr double precision, factor_mcar double precision,
  risk_decomp_std_dev double precision, risk_decomp_pct_variance double precision,
  risk_decomp_cov_dist_con_var double precision, risk_decomp_cov_dist_pct_var double precision
);
CREATE INDEX ON ra_risk_decomposition (report_data_id);

CREATE TABLE ra_asset_details (
  asset_details_id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  teltavo_id varchar, is_benchmark boolean, is_composite boolean, extra_levels text[], extra_level_names text[],
  symbol varchar, description varchar, industry varchar, industry_name varchar, sector varchar, sector_name varchar,
  country varchar, country_name varchar, currency varchar, net_name_count integer, long_name_count integer,
  short_name_count integer, alpha double precision, beta double precision, price double precision,
  shares double precision, adjusted_shares double precision, long_shares double precision,
  adjusted_long_shares double precision, short_shares double precision, adjusted_short_shares double precision,
  long_value_curr double precision, short_value_curr double precision, net_value_curr double precision,
  active_value_curr double precision, benchmark_value_curr double precision, net_weight double precision,
  long_weight double precision, short_weight double precision, active_weight double precision,
  benchmark_weight double precision, mctr double precision, mcar double precision, pct_of_risk double precision,
  pct_of_active_risk double precision, adjusted_pct_of_risk double precision,
  adjusted_pct_of_active_risk double precision, implied_alpha double precision, predicted_beta double precision,
  alpha_factor_exposure double precision, net_exposure_curr double precision, net_exposure_pct double precision,
  active_exposure_curr double precision, active_exposure_pct double precision,
  benchmark_exposure_curr double precision, benchmark_exposure_pct double precision,
  long_exposure_curr double precision, long_exposure_pct double precision, short_exposure_curr double precision,
  short_exposure_pct double precision, total_risk_pct double precision, specific_risk_pct double precision,
  mcfr double precision, mcafr double precision, pct_of_factor_risk double precision,
  pct_of_active_factor_risk double precision, mcsr double precision, mcasr double precision,
  pct_of_specific_risk double precision, pct_of_active_specific_risk double precision,
  adjusted_pct_of_active_factor_risk double precision, adjusted_pct_of_active_specific_risk double precision,
  adjusted_pct_of_factor_risk double precision, adjusted_pct_of_specific_risk double precision,
  active_risk double precision
);
CREATE INDEX ON ra_asset_details (report_data_id);

CREATE TABLE ra_asset_details_factor_data (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  asset_details_id integer NOT NULL REFERENCES ra_asset_details ON DELETE CASCADE,
  factor_id integer NOT NULL REFERENCES ra_factor,
  exposure double precision, mcfr double precision, mcafr double precision, pct_of_factor_risk double precision,
  pct_of_active_factor_risk double precision, adj_pct_factor_risk double precision,
  adj_pct_active_factor_risk double precision
);
CREATE INDEX ON ra_asset_details_factor_data (report_data_id);
CREATE INDEX ON ra_asset_details_factor_data (asset_details_id);

CREATE TABLE ra_asset_details_factor_type_data (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  asset_details_id integer NOT NULL REFERENCES ra_asset_details ON DELETE CASCADE,
  factor_type_id integer REFERENCES ra_factor_type,
  mcfr double precision, mcafr double precision, pct_of_factor_risk double precision,
  pct_of_active_factor_risk double precision
);
CREATE INDEX ON ra_asset_details_factor_type_data (report_data_id);
CREATE INDEX ON ra_asset_details_factor_type_data (asset_details_id);

CREATE TABLE ra_asset_details_characteristic_value (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  asset_details_id integer NOT NULL REFERENCES ra_asset_details ON DELETE CASCADE,
  characteristic_id integer REFERENCES characteristics,
  value double precision, value_prev_period double precision
);
CREATE INDEX ON ra_asset_details_characteristic_value (report_data_id);
CREATE INDEX ON ra_asset_details_characteristic_value (asset_details_id);

CREATE TABLE ra_portfolio_characteristics (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  characteristic_id integer REFERENCES characteristics,
  portfolio_value double precision, portfolio_value_prev_period double precision, benchmark_value double precision,
  benchmark_value_prev_period double precision, coverage double precision
);
CREATE INDEX ON ra_portfolio_characteristics (report_data_id);

ALTER TABLE stress_testing_asset_contribution ADD FOREIGN KEY (asset_details_id) REFERENCES ra_asset_details ON DELETE CASCADE;

-- Post Analysis (PA) report sections: one table per PA DTO, rows read back in id (saved) order.

CREATE TABLE pa_asset_contribution_factor (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  teltavo_id varchar, asset_symbol varchar, name varchar, industry varchar, sector varchar, country varchar,
  industry_name varchar, sector_name varchar, country_name varchar, num_period_in_portfolio integer,
  num_period_in_benchmark integer, total_return double precision, avg_portfolio_weight double precision,
  avg_benchmark_weight double precision, avg_active_weight double precision, total_contrib double precision,
  active_contrib double precision, market_contrib double precision, stock_selection_contrib double precision,
  style_contrib double precision, industry_contrib double precision, hit_rate double precision,
  market_timing double precision, specific_return double precision, active_specific_return double precision,
  benchmark_contrib double precision, factor_return double precision, active_factor_return double precision,
  relative_return_contrib double precision
);
CREATE INDEX ON pa_asset_contribution_factor (report_data_id);

CREATE TABLE pa_asset_contribution_style_factor (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  teltavo_id varchar, level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar,
  level7 varchar, level8 varchar, level9 varchar, level10 varchar, level_name1 varchar, level_name2 varchar,
  level_name3 varchar, level_name4 varchar, level_name5 varchar, level_name6 varchar, level_name7 varchar,
  level_name8 varchar, level_name9 varchar, level_name10 varchar, contrib double precision
);
CREATE INDEX ON pa_asset_contribution_style_factor (report_data_id);

CREATE TABLE pa_asset_details_return (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  teltavo_id varchar, asset_symbol varchar, name varchar, country varchar, classification_node varchar,
  industry varchar, country_name varchar, classification_node_name varchar, industry_name varchar,
  top_or_bottom_asset varchar, num_period_in_portfolio integer, total_return double precision,
  portfolio_weight double precision, portfolio_contrib double precision, benchmark_weight double precision,
  benchmark_contrib double precision, active_weight double precision, active_contrib double precision,
  selection_effect double precision, hit_rate double precision, captured_return double precision,
  relative_return double precision, total_asset_return double precision, interaction_effect double precision,
  relative_return_contrib double precision, composite_effect double precision
);
CREATE INDEX ON pa_asset_details_return (report_data_id);

CREATE TABLE pa_classif_linked_info_return (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar, level7 varchar,
  level8 varchar, level9 varchar, level10 varchar, level_name1 varchar, level_name2 varchar, level_name3 varchar,
  level_name4 varchar, level_name5 varchar, level_name6 varchar, level_name7 varchar, level_name8 varchar,
  level_name9 varchar, level_name10 varchar, description varchar, portfolio_avg_weight double precision,
  benchmark_avg_weight double precision, active_avg_weight double precision, portfolio_return double precision,
  benchmark_return double precision, selection_effect double precision, interaction_effect double precision,
  total_effect double precision, classification_node1_name varchar, classification_node2_name varchar,
  classification_node3_name varchar, classification_node4_name varchar, classification_node5_name varchar,
  classification_node6_name varchar, classification_node7_name varchar, classification_node8_name varchar,
  classification_node9_name varchar, classification_node10_name varchar, allocation_effect1 double precision,
  allocation_effect2 double precision, allocation_effect3 double precision, allocation_effect4 double precision,
  allocation_effect5 double precision, allocation_effect6 double precision, allocation_effect7 double precision,
  allocation_effect8 double precision, allocation_effect9 double precision, allocation_effect10 double precision
);
CREATE INDEX ON pa_classif_linked_info_return (report_data_id);

CREATE TABLE pa_currency_attribution_returns (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  currency varchar, portfolio_currency_weight double precision, portfolio_stock_weight double precision,
  portfolio_cash_weight double precision, benchmark_currency_weight double precision,
  benchmark_stock_weight double precision, benchmark_cash_weight double precision,
  active_currency_weight double precision, active_stock_weight double precision, active_cash_weight double precision,
  exchange_rate_return double precision, risk_free_rate double precision,
  portfolio_currency_excess_return double precision, benchmark_currency_excess_return double precision,
  active_currency_excess_return double precision, portfolio_x_product double precision,
  benchmark_x_product double precision, active_x_product double precision,
  portfolio_base_currency_excess_return double precision, benchmark_base_currency_excess_return double precision,
  active_base_currency_excess_return double precision, portfolio_local_currency_excess_return double precision,
  benchmark_local_currency_excess_return double precision, active_local_currency_excess_return double precision
);
CREATE INDEX ON pa_currency_attribution_returns (report_data_id);

CREATE TABLE pa_factor_stats_factor (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar, level7 varchar,
  level8 varchar, level9 varchar, level10 varchar, level_name1 varchar, level_name2 varchar, level_name3 varchar,
  level_name4 varchar, level_name5 varchar, level_name6 varchar, level_name7 varchar, level_name8 varchar,
  level_name9 varchar, level_name10 varchar, period_date date, period_start_date date, period_end_date date,
  period_description varchar, contribution double precision, cum_contribution double precision, risk double precision,
  exposure double precision
);
CREATE INDEX ON pa_factor_stats_factor (report_data_id);

CREATE TABLE pa_grouping_results_factor (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar, level7 varchar,
  level8 varchar, level9 varchar, level10 varchar, level_name1 varchar, level_name2 varchar, level_name3 varchar,
  level_name4 varchar, level_name5 varchar, level_name6 varchar, level_name7 varchar, level_name8 varchar,
  level_name9 varchar, level_name10 varchar, contribution double precision, avg_wtd_exp double precision,
  hit_rate double precision, information_ratio double precision, risk double precision, t_stat double precision
);
CREATE INDEX ON pa_grouping_results_factor (report_data_id);

CREATE TABLE pa_grouping_results_return (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar, level7 varchar,
  level8 varchar, level9 varchar, level10 varchar, level_name1 varchar, level_name2 varchar, level_name3 varchar,
  level_name4 varchar, level_name5 varchar, level_name6 varchar, level_name7 varchar, level_name8 varchar,
  level_name9 varchar, level_name10 varchar, portfolio_weight double precision, portfolio_return double precision,
  portfolio_contrib double precision, benchmark_weight double precision, benchmark_return double precision,
  benchmark_contrib double precision, active_weight double precision, selection_effect double precision,
  interaction_effect double precision, total_effect double precision, begin_weight double precision,
  end_weight double precision, classification_node1_name varchar, classification_node2_name varchar,
  classification_node3_name varchar, classification_node4_name varchar, classification_node5_name varchar,
  classification_node6_name varchar, classification_node7_name varchar, classification_node8_name varchar,
  classification_node9_name varchar, classification_node10_name varchar, allocation_effect1 double precision,
  allocation_effect2 double precision, allocation_effect3 double precision, allocation_effect4 double precision,
  allocation_effect5 double precision, allocation_effect6 double precision, allocation_effect7 double precision,
  allocation_effect8 double precision, allocation_effect9 double precision, allocation_effect10 double precision
);
CREATE INDEX ON pa_grouping_results_return (report_data_id);

CREATE TABLE pa_port_results_decomp_factor (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  level1 varchar, level2 varchar, level3 varchar, level4 varchar, level5 varchar, level6 varchar, level7 varchar,
  level8 varchar, level9 varchar, level10 varchar, level_name1 varchar, level_name2 varchar, level_name3 varchar,
  level_name4 varchar, level_name5 varchar, level_name6 varchar, level_name7 varchar, level_name8 varchar,
  level_name9 varchar, level_name10 varchar, decomposition_return double precision, risk double precision,
  information_ratio double precision, t_stat double precision
);
CREATE INDEX ON pa_port_results_decomp_factor (report_data_id);

CREATE TABLE pa_portfolio_results (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  portfolio_begin_num_assets integer, portfolio_end_num_assets integer, benchmark_begin_num_assets integer,
  benchmark_end_num_assets integer, active_begin_num_assets integer, active_end_num_assets integer,
  outperform_num_assets integer, underperform_num_assets integer, pos_rel_contrib_num_assets integer,
  neg_rel_contrib_num_assets integer, portfolio_return double precision, portfolio_risk double precision,
  benchmark_return double precision, benchmark_risk double precision, active_return double precision,
  active_risk double precision, active_information_ratio double precision, active_t_stat double precision,
  overwt_contrib_return double precision, overwt_contrib_risk double precision, overwt_contrib_ir double precision,
  overwt_contrib_t_stat double precision, underwt_contrib_return double precision,
  underwt_contrib_risk double precision, underwt_contrib_ir double precision, underwt_contrib_t_stat double precision,
  factor_contribution double precision, specific_return_contribution double precision,
  risk_free_rate double precision, trading_effect double precision, trading_effect_ir double precision,
  trading_effect_risk double precision, trading_effect_tstat double precision,
  outperform_avg_por_weight double precision, underperform_avg_por_weight double precision,
  pos_rel_contrib_avg_por_weight double precision, neg_rel_contrib_avg_por_weight double precision
);
CREATE UNIQUE INDEX ON pa_portfolio_results (report_data_id);

CREATE TABLE pa_subperiod_results_factor (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  period_date date, period_start_date date, period_end_date date, period_description varchar,
  total_return double precision, cum_total_return double precision, benchmark_return double precision,
  cum_benchmark_return double precision, active_return double precision, cum_active_return double precision,
  active_risk double precision, cum_active_risk double precision, factor_contrib double precision,
  cum_factor_contrib double precision, factor_risk double precision, cum_factor_risk double precision,
  specific_return_contrib double precision, cum_specific_return_contrib double precision,
  specific_risk double precision, cum_specific_risk double precision, market_timing double precision,
  cum_market_timing double precision, trading_effect_contrib double precision,
  cum_trading_effect_contrib double precision, reference_value double precision
);
CREATE INDEX ON pa_subperiod_results_factor (report_data_id);

CREATE TABLE pa_subperiod_results_return (
  id serial PRIMARY KEY,
  report_data_id integer NOT NULL REFERENCES report_parameters(report_data_id) ON DELETE CASCADE,
  period_date date, period_start_date date, period_end_date date, period_description varchar,
  portfolio_return double precision, cum_portfolio_return double precision, trading_effect double precision,
  cum_trading_effect double precision, benchmark_return double precision, cum_benchmark_effect double precision,
  selection_effect double precision, cum_selection_effect double precision, interaction_effect double precision,
  cum_interaction_effect double precision, total_effect double precision, cum_total_effect double precision,
  currency_effect double precision, cum_currency_effect double precision, x_product double precision,
  cum_x_product double precision, reference_value double precision, classification_node1_name varchar,
  classification_node2_name varchar, classification_node3_name varchar, classification_node4_name varchar,
  classification_node5_name varchar, classification_node6_name varchar, classification_node7_name varchar,
  classification_node8_name varchar, classification_node9_name varchar, classification_node10_name varchar,
  allocation_effect1 double precision, allocation_effect2 double precision, allocation_effect3 double precision,
  allocation_effect4 double precision, allocation_effect5 double precision, allocation_effect6 double precision,
  allocation_effect7 double precision, allocation_effect8 double precision, allocation_effect9 double precision,
  allocation_effect10 double precision, cum_allocation_effect1 double precision,
  cum_allocation_effect2 double precision, cum_allocation_effect3 double precision,
  cum_allocation_effect4 double precision, cum_allocation_effect5 double precision,
  cum_allocation_effect6 double precision, cum_allocation_effect7 double precision,
  cum_allocation_effect8 double precision, cum_allocation_effect9 double precision,
  cum_allocation_effect10 double precision
);
CREATE INDEX ON pa_subperiod_results_return (report_data_id);
