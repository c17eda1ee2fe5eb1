package com.teltavo.datacontroller.internal.transaction;

import com.teltavo.db.commons.transaction.ITransactionManager;

import javax.inject.Inject;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Runs each intercepted call in a transaction: commits when it returns, rolls back when it throws
 * and rethrows the exception unchanged.
 */
public class TransactionInterceptor implements MethodInterceptor {

  @Inject
  private ITransactionManager transactionManager;

  @Override
  public Object invoke(MethodInvocation invocation) throws Throwable {
    this.transactionManager.startTransaction();
    try {
      Object result = invocation.proceed();
      this.transactionManager.commitTransaction();
      return result;
    } finally {
      this.transactionManager.endTransaction();
    }
  }
}
