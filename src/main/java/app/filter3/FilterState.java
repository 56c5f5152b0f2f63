/*
 * Holds the criteria of a transaction filter as public mutable fields, renders a summary of its
 * date range, and reports whether any criterion differs from the defaults. Each new instance
 * starts at the LAST_10 date range and the default amount range, which hasActiveFilters treats as
 * inactive. Clone copies the criteria into a fresh instance.
 */
package app.filter3;

import app.filter.CreditDebit;
import app.filters.DateRangeType;
import app.model.CurrencyRateInfo;
import app.ui.subviews.AmountRangeSubview;

import com.teltevo.nativeapp.data.models.constants.AccountType;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FilterState implements Cloneable {
   public AccountType accountType;
   public String accountNumber;
   public CurrencyRateInfo currency;
   public String category;
   /**
    * Used only when dateRangeType is CUSTOM_DATE.
    */
   public Pair<? extends Date, ? extends Date> dateRange;
   public String counterparty;
   public String payee;
   public DateRangeType dateRangeType;
   public String transactionType;
   public String transferType;
   public String status;
   public filters.StatusFilter statusFilter;
   public CreditDebit direction;
   public String month;
   public String year;
   public Pair<? extends BigDecimal, ? extends BigDecimal> amountRange;
   public app.filters.AmountRangeType amountRangeType;
   /**
    * These sets are created empty and are final; clone does not copy them, so a copy starts with
    * empty sets.
    */
   public final HashSet<String> includedIds;
   public final HashSet<String> excludedIds;

   public FilterState() {
      this.dateRangeType = DateRangeType.LAST_10;
      this.amountRange = AmountRangeSubview.DEFAULT_RANGE;
      this.includedIds = new HashSet<>();
      this.excludedIds = new HashSet<>();
   }

   public final String getFilterText() {
      DateRangeType dateRangeType = this.dateRangeType;
      String text;
      if (dateRangeType == DateRangeType.CUSTOM_DATE) {
         Pair<? extends Date, ? extends Date> dateRange = this.dateRange;
         if (dateRange != null) {
            // The fixed UK locale keeps the output independent of the device locale; the range
            // renders as two dd.MM.yyyy dates joined by " - ".
            DateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.UK);
            text = format.format((Date) dateRange.getFirst()) + " - " + format.format((Date) dateRange.getSecond());
            if (text != null) {
               return text;
            }
         }
         // A custom range with no dateRange yields an empty string rather than failing.
         text = "";
      } else {
         // dateRangeType must not be null here.
         text = dateRangeType.getFilterText();
      }
      return text;
   }

   public final String getTitle() {
      return getFilterText();
   }

   public final boolean isIndicatorVisible() {
      return hasActiveFilters();
   }

   public final String getMonth() {
      return this.month;
   }

   public final String getYear() {
      return this.year;
   }

   /**
    * Returns false only when every checked field holds its default: LAST_10, DEFAULT_RANGE, and
    * null for the rest. Changing any one of them makes the result true, while statusFilter,
    * amountRangeType, dateRange and the id sets are not checked and never affect it.
    */
   public final boolean hasActiveFilters() {
      if (this.dateRangeType == DateRangeType.LAST_10 && this.accountType == null && this.accountNumber == null) {
         Pair<? extends BigDecimal, ? extends BigDecimal> amountRange = this.amountRange;
         // areEqual compares by equals, so any equal pair counts as the default, not only the
         // shared instance.
         if (Intrinsics.areEqual(amountRange, AmountRangeSubview.DEFAULT_RANGE) && this.category == null
               && this.currency == null && this.counterparty == null && this.payee == null
               && this.transactionType == null && this.transferType == null && this.status == null
               && this.direction == null
               && this.month == null && this.year == null) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final FilterState clone() {
      // Starting from a new instance gives the copy its own empty id sets; every other field is
      // assigned from this object, so its objects and pairs are shared rather than copied.
      FilterState copy = new FilterState();
      copy.dateRangeType = this.dateRangeType;
      copy.accountType = this.accountType;
      copy.accountNumber = this.accountNumber;
      copy.amountRange = this.amountRange;
      copy.amountRangeType = this.amountRangeType;
      copy.dateRange = this.dateRange;
      copy.category = this.category;
      copy.currency = this.currency;
      copy.counterparty = this.counterparty;
      copy.payee = this.payee;
      copy.transactionType = this.transactionType;
      copy.transferType = this.transferType;
      copy.status = this.status;
      copy.statusFilter = this.statusFilter;
      copy.direction = this.direction;
      copy.month = this.month;
      copy.year = this.year;
      return copy;
   }
}
