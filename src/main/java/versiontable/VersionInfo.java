/*
 * Static table of 30 versions, each holding its number, width and height, data width and height,
 * and error-correction block layout. The constructor derives totalCodewords from that layout: for
 * each block group, the block count is multiplied by the data codewords plus the error-correction
 * codewords per block, and the products are summed. ECBlocks carries the per-block
 * error-correction count and one or two BlockSpec groups.
 */
package versiontable;

public final class VersionInfo {
  /**
   * Entries run in order from version 1 to 30, so version v sits at index v - 1. Versions 1 to 24
   * have equal width and height; versions 25 to 30 do not.
   */
  public static final VersionInfo[] VERSIONS = {
      new VersionInfo(1, 10, 10, 8, 8,
          new ECBlocks(5, new BlockSpec(1, 3))),
      new VersionInfo(2, 12, 12, 10, 10,
          new ECBlocks(7, new BlockSpec(1, 5))),
      new VersionInfo(3, 14, 14, 12, 12,
          new ECBlocks(10, new BlockSpec(1, 8))),
      new VersionInfo(4, 16, 16, 14, 14,
          new ECBlocks(12, new BlockSpec(1, 12))),
      new VersionInfo(5, 18, 18, 16, 16,
          new ECBlocks(14, new BlockSpec(1, 18))),
      new VersionInfo(6, 20, 20, 18, 18,
          new ECBlocks(18, new BlockSpec(1, 22))),
      new VersionInfo(7, 22, 22, 20, 20,
          new ECBlocks(20, new BlockSpec(1, 30))),
      new VersionInfo(8, 24, 24, 22, 22,
          new ECBlocks(24, new BlockSpec(1, 36))),
      new VersionInfo(9, 26, 26, 24, 24,
          new ECBlocks(28, new BlockSpec(1, 44))),
      new VersionInfo(10, 32, 32, 14, 14,
          new ECBlocks(36, new BlockSpec(1, 62))),
      new VersionInfo(11, 36, 36, 16, 16,
          new ECBlocks(42, new BlockSpec(1, 86))),
      new VersionInfo(12, 40, 40, 18, 18,
          new ECBlocks(48, new BlockSpec(1, 114))),
      new VersionInfo(13, 44, 44, 20, 20,
          new ECBlocks(56, new BlockSpec(1, 144))),
      new VersionInfo(14, 48, 48, 22, 22,
          new ECBlocks(68, new BlockSpec(1, 174))),
      new VersionInfo(15, 52, 52, 24, 24,
          new ECBlocks(42, new BlockSpec(2, 102))),
      new VersionInfo(16, 64, 64, 14, 14,
          new ECBlocks(56, new BlockSpec(2, 140))),
      new VersionInfo(17, 72, 72, 16, 16,
          new ECBlocks(36, new BlockSpec(4, 92))),
      new VersionInfo(18, 80, 80, 18, 18,
          new ECBlocks(48, new BlockSpec(4, 114))),
      new VersionInfo(19, 88, 88, 20, 20,
          new ECBlocks(56, new BlockSpec(4, 144))),
      new VersionInfo(20, 96, 96, 22, 22,
          new ECBlocks(68, new BlockSpec(4, 174))),
      new VersionInfo(21, 104, 104, 24, 24,
          new ECBlocks(56, new BlockSpec(6, 136))),
      new VersionInfo(22, 120, 120, 18, 18,
          new ECBlocks(68, new BlockSpec(6, 175))),
      new VersionInfo(23, 132, 132, 20, 20,
          new ECBlocks(62, new BlockSpec(8, 163))),
      new VersionInfo(24, 144, 144, 22, 22,
          new ECBlocks(new BlockSpec(8, 156), new BlockSpec(2, 155))),
      new VersionInfo(25, 8, 18, 6, 16,
          new ECBlocks(7, new BlockSpec(1, 5))),
      new VersionInfo(26, 8, 32, 6, 14,
          new ECBlocks(11, new BlockSpec(1, 10))),
      new VersionInfo(27, 12, 26, 10, 24,
          new ECBlocks(14, new BlockSpec(1, 16))),
      new VersionInfo(28, 12, 36, 10, 16,
          new ECBlocks(18, new BlockSpec(1, 22))),
      new VersionInfo(29, 16, 36, 14, 16,
          new ECBlocks(24, new BlockSpec(1, 32))),
      new VersionInfo(30, 16, 48, 14, 22,
          new ECBlocks(28, new BlockSpec(1, 49)))
  };

  /**
   * Derived in the constructor; for version 15 it is 2 × (102 + 42) = 288.
   */
  public final int totalCodewords;
  
  public final int version;
  
  public final int width;

  public final int height;
  
  public final int dataWidth;

  public final int dataHeight;

  public final ECBlocks ecBlocks;

  public VersionInfo(int version, int width, int height, int dataWidth, int dataHeight, ECBlocks ecBlocks) {
    this.version = version;
    this.width = width;
    this.height = height;
    this.dataWidth = dataWidth;
    this.dataHeight = dataHeight;
    this.ecBlocks = ecBlocks;

    // Calculate the total number of codewords
    int total = 0;
    int ecCodewords = ecBlocks.ecCodewordsPerBlock;
    BlockSpec[] groups = ecBlocks.groups;
    // The shown ECBlocks constructors build one or two groups, so this loop runs once or twice.
    for (BlockSpec group : groups) {
      // Every block adds its data codewords plus the shared error-correction count. For version 24
      // this gives 8 × (156 + 62) + 2 × (155 + 62) = 1744 + 434 = 2178.
      total += group.blockCount * (group.dataCodewords + ecCodewords);
    }
    this.totalCodewords = total;
  }

  @Override
  public final String toString() {
    // Yields only the version number, such as "7", with no dimensions.
    return String.valueOf(version);
  }

  public static final class ECBlocks {
    public final int ecCodewordsPerBlock;
    /**
     * Filled by the constructor. The field is final, but any code holding the array can still
     * replace its elements.
     */
    public final BlockSpec[] groups;

    /**
     * Single-group form, where every block uses the given error-correction count. Version 1 gives
     * 1 × (3 + 5) = 8 total codewords.
     */
    public ECBlocks(int ecCodewordsPerBlock, BlockSpec blockSpec) {
      this.ecCodewordsPerBlock = ecCodewordsPerBlock;
      this.groups = new BlockSpec[]{blockSpec};
    }

    public ECBlocks(BlockSpec firstSpec, BlockSpec secondSpec) {
      // The two-group form always uses 62 error-correction codewords per block, whatever groups
      // are passed. In this table only version 24 uses it.
      this.ecCodewordsPerBlock = 62;
      this.groups = new BlockSpec[]{firstSpec, secondSpec};
    }
  }

  public static final class BlockSpec {
    public final int blockCount;
    public final int dataCodewords;

    public BlockSpec(int blockCount, int dataCodewords) {
      this.blockCount = blockCount;
      this.dataCodewords = dataCodewords;
    }
  }
}
