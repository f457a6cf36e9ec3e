package co.brivedex.shoppingapp.Sheets.selectBank;

import co.brivedex.shoppingapp.data.bank.BankListResponse;

import h.b.l_2;

/**
 * Source of the bank list as a reactive stream.
 */
public interface BankListSource {
    l_2<BankListResponse> getBankList();
}
