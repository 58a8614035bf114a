/*
 * Holds a review score summary: a review total that counts reviews with null content, the number
 * of reviews at each of five star levels, and an overall satisfaction score. Instances come from
 * the no-argument constructor plus setters, from the all-arguments constructor, or from the nested
 * builder, whose build passes its seven fields straight to that constructor. On the no-argument
 * path every star count starts at 0. On the builder path each count keeps whatever the builder
 * holds, which is null for any count never set.
 */
package com.priberix.mdomains.dto.product.feedback;

import java.io.Serializable;

public class ProductReviewStatisticsDTO implements Serializable
{

	private static final long serialVersionUID = 459800136074311260L;

	/**
	 * Primitive long, so it would default to 0 even without the initializer. The star counts below
	 * are boxed Integers and can hold null.
	 */
	private long totalReviewCountWithNullContent = 0;
	private Integer fiveStarCount = 0;
	private Integer fourStarCount = 0;
	private Integer threeStarCount = 0;
	private Integer twoStarCount = 0;
	private Integer oneStarCount = 0;
	/**
	 * Primitive double, so it is 0.0 until set on every construction path.
	 */
	private double satisfyScore;
	/**
	 * Sets the star counts to 0 again after the field initializers have already done so, so a
	 * default instance reports zero at every level.
	 */
	public ProductReviewStatisticsDTO()
	{
		super();
		this.fiveStarCount = 0;
		this.fourStarCount = 0;
		this.threeStarCount = 0;
		this.twoStarCount = 0;
		this.oneStarCount = 0;
	}

	/**
	 * Starts a fresh builder. Each of its setters returns that same builder, so calls can be
	 * chained before build.
	 */
	public static ProductReviewStatisticsDTOBuilder builder()
	{
		return new ProductReviewStatisticsDTOBuilder();
	}

	public Integer getFiveStarCount()
	{
		return this.fiveStarCount;
	}

	public Integer getFourStarCount()
	{
		return this.fourStarCount;
	}

	public Integer getOneStarCount()
	{
		return this.oneStarCount;
	}

	public double getSatisfyScore()
	{
		return this.satisfyScore;
	}

	public Integer getThreeStarCount()
	{
		return this.threeStarCount;
	}

	public long getTotalReviewCountWithNullContent()
	{
		return this.totalReviewCountWithNullContent;
	}

	public Integer getTwoStarCount()
	{
		return this.twoStarCount;
	}

	public void setFiveStarCount(Integer fiveStarCount)
	{
		this.fiveStarCount = fiveStarCount;
	}

	public void setFourStarCount(Integer fourStarCount)
	{
		this.fourStarCount = fourStarCount;
	}

	public void setOneStarCount(Integer oneStarCount)
	{
		this.oneStarCount = oneStarCount;
	}

	public void setSatisfyScore(double satisfyScore)
	{
		this.satisfyScore = satisfyScore;
	}

	public void setThreeStarCount(Integer threeStarCount)
	{
		this.threeStarCount = threeStarCount;
	}

	public void setTotalReviewCountWithNullContent(long totalReviewCountWithNullContent)
	{
		this.totalReviewCountWithNullContent = totalReviewCountWithNullContent;
	}

	public void setTwoStarCount(Integer twoStarCount)
	{
		this.twoStarCount = twoStarCount;
	}

	/**
	 * Zeroes the star counts first but then overwrites each one with its argument, so a null
	 * argument leaves that count null. Example: builder().fiveStarCount(3).build() gives
	 * fiveStarCount 3, fourStarCount through oneStarCount null, a total of 0 and satisfyScore 0.0.
	 */
	public ProductReviewStatisticsDTO(long totalReviewCountWithNullContent, Integer fiveStarCount, Integer fourStarCount,
			Integer threeStarCount, Integer twoStarCount, Integer oneStarCount, double satisfyScore)
	{
		super();
		this.fiveStarCount = 0;
		this.fourStarCount = 0;
		this.threeStarCount = 0;
		this.twoStarCount = 0;
		this.oneStarCount = 0;
		this.totalReviewCountWithNullContent = totalReviewCountWithNullContent;
		this.fiveStarCount = fiveStarCount;
		this.fourStarCount = fourStarCount;
		this.threeStarCount = threeStarCount;
		this.twoStarCount = twoStarCount;
		this.oneStarCount = oneStarCount;
		this.satisfyScore = satisfyScore;
	}

	/**
	 * Mutable builder whose fields start at Java defaults: null for the boxed counts and 0 for the
	 * long and the double. A builder reused after build keeps its values, so a later build repeats
	 * any field not reset.
	 */
	public static class ProductReviewStatisticsDTOBuilder
	{
		private long totalReviewCountWithNullContent;
		private Integer fiveStarCount;
		private Integer fourStarCount;
		private Integer threeStarCount;
		private Integer twoStarCount;
		private Integer oneStarCount;
		private double satisfyScore;

		/**
		 * Creates a new object on each call, so two builds from the same builder give separate
		 * instances with equal values.
		 */
		public ProductReviewStatisticsDTO build()
		{
			return new ProductReviewStatisticsDTO(this.totalReviewCountWithNullContent, this.fiveStarCount,
					this.fourStarCount, this.threeStarCount, this.twoStarCount, this.oneStarCount, this.satisfyScore);
		}

		public ProductReviewStatisticsDTOBuilder fiveStarCount(Integer fiveStarCount)
		{
			this.fiveStarCount = fiveStarCount;
			return this;
		}

		public ProductReviewStatisticsDTOBuilder fourStarCount(Integer fourStarCount)
		{
			this.fourStarCount = fourStarCount;
			return this;
		}

		public ProductReviewStatisticsDTOBuilder oneStarCount(Integer oneStarCount)
		{
			this.oneStarCount = oneStarCount;
			return this;
		}

		public ProductReviewStatisticsDTOBuilder satisfyScore(double satisfyScore)
		{
			this.satisfyScore = satisfyScore;
			return this;
		}

		public ProductReviewStatisticsDTOBuilder threeStarCount(Integer threeStarCount)
		{
			this.threeStarCount = threeStarCount;
			return this;
		}

		/**
		 * Lists the builder's current values in declaration order and prints null for counts that
		 * were never set.
		 */
		public String toString()
		{
			return "ProductReviewStatisticsDTO.ProductReviewStatisticsDTOBuilder(totalReviewCountWithNullContent="
					+ this.totalReviewCountWithNullContent + ", fiveStarCount=" + this.fiveStarCount + ", fourStarCount="
					+ this.fourStarCount + ", threeStarCount=" + this.threeStarCount + ", twoStarCount="
					+ this.twoStarCount + ", oneStarCount=" + this.oneStarCount + ", satisfyScore=" + this.satisfyScore + ")";
		}

		public ProductReviewStatisticsDTOBuilder totalReviewCountWithNullContent(long totalReviewCountWithNullContent)
		{
			this.totalReviewCountWithNullContent = totalReviewCountWithNullContent;
			return this;
		}

		public ProductReviewStatisticsDTOBuilder twoStarCount(Integer twoStarCount)
		{
			this.twoStarCount = twoStarCount;
			return this;
		}
	}
}
