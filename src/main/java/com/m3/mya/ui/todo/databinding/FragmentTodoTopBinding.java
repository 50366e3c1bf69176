package com.m3.mya.ui.todo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.m3.mya.ui.todo.ToDoViewModel;

/** Binding for fragment_todo_top (written by hand in the generated style; the data-binding compiler is not run). */
public class FragmentTodoTopBinding extends ViewDataBinding {
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final RecyclerView recyclerView;
  @Nullable protected ToDoViewModel mViewModel;

  public FragmentTodoTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The cast requires the layout's root view to be a SwipeRefreshLayout; any other root throws
    // ClassCastException here.
    this.swipeRefresh = (SwipeRefreshLayout) root;
    this.recyclerView = root.findViewById(com.m3.mya.ui.todo.R.id.recyclerView);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable ToDoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    requestRebind();
  }

  @Nullable
  public ToDoViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind, so hasPendingBindings stays false until the next
      // setViewModel or invalidateAll.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 1L;
}
