/*
 * CategoryTypeModel is another name for BudgetCategoryModel, the same type.
 */
package com.teltevo.nativeapp.main.pfm.budget

import com.teltevo.nativeapp.data.models.response.BudgetCategoryModel

typealias CategoryTypeModel = BudgetCategoryModel
