/*
 * Builds the full tag map for a swap. Trade header tags come first, then the swap stream tags for
 * side A, then side B. Each step takes the current map and hands back the one used by the next
 * step.
 */
package com.brarotro.fpml.tags;

import com.brarotro.fpml.node.FpMLDefinition;

import java.util.HashMap;

import org.apache.log4j.Category;

public class GetSwap extends AbstractGetTags {

  protected static Category log = Category.getInstance("GetSwap");
  
  @Override
  public HashMap getTags() {
    GetTradeHeader getTradeHeader = new GetTradeHeader(getFpmlTree(),getKeyValuePairs());
    setKeyValuePairs(getTradeHeader.getTags());
    GetSwapStream getSwapStream = new GetSwapStream(getFpmlTree(),getKeyValuePairs(),"A");
    // A side is skipped when its stream lookup returns null, so the header tags and the other
    // side's tags are still returned.
    if(getSwapStream.getSwapStream()!=null) {
      setKeyValuePairs(getSwapStream.getTags());
    }
    getSwapStream = new GetSwapStream(getFpmlTree(),getKeyValuePairs(),"B");
    if(getSwapStream.getSwapStream()!=null)  {
      setKeyValuePairs(getSwapStream.getTags());
    }
    return getKeyValuePairs();
  }

  void setParties(){
    getFpmlTree().getTrade().getParties();
  }
  
  /**
   * Sets the fpml tree this bean reads its tags from.
   */
  public GetSwap(FpMLDefinition fpmlTree){
    setFpmlTree(fpmlTree);
  }
}
